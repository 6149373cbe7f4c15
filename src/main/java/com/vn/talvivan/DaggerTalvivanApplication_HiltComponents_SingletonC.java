/*
 * Builds the app's dependency graph as a tree of components: a singleton component made from an
 * ApplicationContextModule, and under it retained, activity, fragment, view, view-model and
 * service components, each made by a small builder that checks its required inputs. Each component
 * holds its ancestors and reaches their bindings through them. Bindings wrapped in DoubleCheck are
 * built on first get() and then reused for that component's life; others, such as
 * PreferenceHandler, PatientRepository and LocalisationHelper, are built anew on every request.
 * Per-component SwitchingProvider classes pick what to build from an integer id.
 */
package com.vn.talvivan;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.vn.talmetec.TalvivanAnalytics;
import com.vn.talvivan.core.component.SecureStorage;
import com.vn.talvivan.core.component.errorhandler.DefaultErrorHandler;
import com.vn.talvivan.core.component.prefhandler.PreferenceHandler;
import com.vn.talvivan.core.database.TalvivanDatabase;
import com.vn.talvivan.core.interceptor.AccessTokenInterceptor;
import com.vn.talvivan.core.localisation.LocalisationHelper;
import com.vn.talvivan.core.notifications.TalvivanFirebaseMessagingService;
import com.vn.talvivan.core.notifications.TalvivanFirebaseMessagingService_MembersInjector;
import com.vn.talvivan.di.ArticleModule_ProvideContentRepositoryFactory;
import com.vn.talvivan.di.ArticleModule_ProvideContentServiceFactory;
import com.vn.talvivan.di.AuthorizationModule_ProvideAuthorizationServiceFactory;
import com.vn.talvivan.di.AuthorizationModule_ProvideFirebaseAnalyticsFactory;
import com.vn.talvivan.di.AuthorizationModule_ProvideTalvivanAnalyticsFactory;
import com.vn.talvivan.di.AuthorizationModule_ProvideUserServiceFactory;
import com.vn.talvivan.di.DatabaseModule_ProvideMoleMapEntryDaoFactory;
import com.vn.talvivan.di.DatabaseModule_ProvideTalvivanDatabaseFactory;
import com.vn.talvivan.di.NetworkModule_ProvideOkHttpFactory;
import com.vn.talvivan.di.NetworkModule_ProvideRetrofitFactory;
import com.vn.talvivan.di.PaymentModule_ProvidePaymentServiceFactory;
import com.vn.talvivan.di.ScanningModule_ProvideNotificationDotDaoFactory;
import com.vn.talvivan.di.ScanningModule_ProvideScanResultDaoFactory;
import com.vn.talvivan.di.ScanningModule_ProvideScanningServiceFactory;
import com.vn.talvivan.feature.authentication.AuthenticationFragment;
import com.vn.talvivan.feature.authentication.AuthenticationFragment_MembersInjector;
import com.vn.talvivan.feature.authentication.AuthenticationViewModel;
import com.vn.talvivan.feature.authentication.AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.vn.talvivan.feature.authentication.data.AuthorizationApi;
import com.vn.talvivan.feature.authentication.domain.AuthenticationService;
import com.vn.talvivan.feature.change_email.ChangeEmailFragment;
import com.vn.talvivan.feature.change_email.ChangeEmailFragment_MembersInjector;
import com.vn.talvivan.feature.change_email.ChangeEmailViewModel;
import com.vn.talvivan.feature.change_email.ChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.vn.talvivan.feature.change_email.EmailConfirmationNavigation;
import com.vn.talvivan.feature.contact.ContactFragment;
import com.vn.talvivan.feature.contact.ContactFragment_MembersInjector;
import com.vn.talvivan.feature.contact.ContactUsEmailConfirmationImpressionProvider;
import com.vn.talvivan.feature.contact.ContactViewModel;
import com.vn.talvivan.feature.contact.ContactViewModel_HiltModules_KeyModule_ProvideFactory;
import com.vn.talvivan.feature.main.MainActivity;
import com.vn.talvivan.feature.main.MainActivity_MembersInjector;
import com.vn.talvivan.feature.main.MainViewModel;
import com.vn.talvivan.feature.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.vn.talvivan.feature.main.analysis.AnalysisResultFragment;
import com.vn.talvivan.feature.main.analysis.AnalysisResultFragment_MembersInjector;
import com.vn.talvivan.feature.main.analysis.AnalysisViewModel;
import com.vn.talvivan.feature.main.analysis.AnalysisViewModel_HiltModules_KeyModule_ProvideFactory;
import com.vn.talvivan.feature.main.analysis.ClarificationFragment;
import com.vn.talvivan.feature.main.analysis.ClarificationFragment_MembersInjector;
import com.vn.talvivan.feature.main.analysis.ClarificationViewModel;
import com.vn.talvivan.feature.main.analysis.ClarificationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.vn.talvivan.feature.main.data.ContentService;
import com.vn.talvivan.feature.main.history.GetHistoryDataUseCase;
import com.vn.talvivan.feature.main.history.HistoryFragment;
import com.vn.talvivan.feature.main.history.HistoryFragment_MembersInjector;
import com.vn.talvivan.feature.main.history.HistoryViewModel;
import com.vn.talvivan.feature.main.history.HistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.vn.talvivan.feature.main.home.HomeFragment;
import com.vn.talvivan.feature.main.home.HomeViewModel;
import com.vn.talvivan.feature.main.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import com.vn.talvivan.feature.main.home.detail.ArticleDetailFragment;
import com.vn.talvivan.feature.main.home.partners.OurPartnersFragment;
import com.vn.talvivan.feature.main.home.partners.OurPartnersProvider;
import com.vn.talvivan.feature.main.home.partners.OurPartnersViewModel;
import com.vn.talvivan.feature.main.home.partners.OurPartnersViewModel_HiltModules_KeyModule_ProvideFactory;
import com.vn.talvivan.feature.main.home.typeofcancerdetail.CancerTypeDetailViewModel;
import com.vn.talvivan.feature.main.home.typeofcancerdetail.CancerTypeDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.vn.talvivan.feature.main.home.typeofcancerdetail.TypeOfCancerDetailFragment;
import com.vn.talvivan.feature.main.repository.ContentRepositoryImpl;
import com.vn.talvivan.feature.molemapper.data.MoleMapEntryDao;
import com.vn.talvivan.feature.molemapper.data.MoleMapRepository;
import com.vn.talvivan.feature.molemapper.ui.MoleLocationFragment;
import com.vn.talvivan.feature.molemapper.ui.MoleLocationViewModel;
import com.vn.talvivan.feature.molemapper.ui.MoleLocationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.vn.talvivan.feature.molemapper.ui.MoleMapperDetailFragment;
import com.vn.talvivan.feature.molemapper.ui.MoleMapperDetailViewModel;
import com.vn.talvivan.feature.molemapper.ui.MoleMapperDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.vn.talvivan.feature.molemapper.ui.MoleMapperSelectEntryFragment;
import com.vn.talvivan.feature.molemapper.ui.MoleMapperSelectEntryViewModel;
import com.vn.talvivan.feature.molemapper.ui.MoleMapperSelectEntryViewModel_HiltModules_KeyModule_ProvideFactory;
import com.vn.talvivan.feature.molemapper.ui.MoleMapperViewModel;
import com.vn.talvivan.feature.molemapper.ui.MoleMapperViewModel_HiltModules_KeyModule_ProvideFactory;
import com.vn.talvivan.feature.notificationdot.db.NotificationDotDao;
import com.vn.talvivan.feature.onboarding.OnboardingActivity;
import com.vn.talvivan.feature.onboarding.OnboardingActivity_MembersInjector;
import com.vn.talvivan.feature.onboarding.OnboardingInstructionsFragment;
import com.vn.talvivan.feature.onboarding.OnboardingInstructionsFragment_MembersInjector;
import com.vn.talvivan.feature.payment.data.PaymentService;
import com.vn.talvivan.feature.payment.data.TalvivanEphemeralKeyProvider;
import com.vn.talvivan.feature.payment.presentation.PaymentDescriptionFragment;
import com.vn.talvivan.feature.payment.presentation.PaymentDescriptionFragment_MembersInjector;
import com.vn.talvivan.feature.payment.presentation.PaymentViewModel;
import com.vn.talvivan.feature.payment.presentation.PaymentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.vn.talvivan.feature.questionaire.Questionaire4ViewModel;
import com.vn.talvivan.feature.questionaire.Questionaire4ViewModel_HiltModules_KeyModule_ProvideFactory;
import com.vn.talvivan.feature.questionaire.QuestionaireEmailConfirmationImpressionProvider;
import com.vn.talvivan.feature.questionaire.QuestionaireFragment1;
import com.vn.talvivan.feature.questionaire.QuestionaireFragment2;
import com.vn.talvivan.feature.questionaire.QuestionaireFragment3;
import com.vn.talvivan.feature.questionaire.QuestionaireFragment4;
import com.vn.talvivan.feature.questionaire.QuestionaireFragment4_MembersInjector;
import com.vn.talvivan.feature.questionaire.QuestionnairePagerFragment;
import com.vn.talvivan.feature.retrycapture.RetryCaptureFragment;
import com.vn.talvivan.feature.retrycapture.RetryCaptureFragment_MembersInjector;
import com.vn.talvivan.feature.retrycapture.RetryCaptureViewModel;
import com.vn.talvivan.feature.retrycapture.RetryCaptureViewModel_HiltModules_KeyModule_ProvideFactory;
import com.vn.talvivan.feature.retrycapture.ReuploadImageUseCase;
import com.vn.talvivan.feature.scanning.ScanningActivity;
import com.vn.talvivan.feature.scanning.ScanningActivity_MembersInjector;
import com.vn.talvivan.feature.scanning.ScanningViewModel;
import com.vn.talvivan.feature.scanning.ScanningViewModel_HiltModules_KeyModule_ProvideFactory;
import com.vn.talvivan.feature.scanning.data.PatientService;
import com.vn.talvivan.feature.scanning.data.local.ScanResultDao;
import com.vn.talvivan.feature.scanning.domain.PatientRepository;
import com.vn.talvivan.feature.scanning.domain.usecase.GetConsultationPricingUseCase;
import com.vn.talvivan.feature.scanning.domain.usecase.SubmitDataUseCase;
import com.vn.talvivan.feature.scanning.faq.FaqEvents;
import com.vn.talvivan.feature.scanning.faq.FaqFragment;
import com.vn.talvivan.feature.scanning.faq.FaqFragment_MembersInjector;
import com.vn.talvivan.feature.scanning.faq.FaqProvider;
import com.vn.talvivan.feature.scanning.faq.FaqViewModel;
import com.vn.talvivan.feature.scanning.faq.FaqViewModel_HiltModules_KeyModule_ProvideFactory;
import com.vn.talvivan.feature.scanning.suggestconsultation.SuggestConsultationFragment;
import com.vn.talvivan.feature.scanning.suggestconsultation.SuggestConsultationFragment_MembersInjector;
import com.vn.talvivan.feature.scanning.suggestconsultation.SuggestConsultationViewModel;
import com.vn.talvivan.feature.scanning.suggestconsultation.SuggestConsultationViewModel_HiltModules_KeyModule_ProvideFactory;
import com.vn.talvivan.feature.scanning.takepicture.ResultsFragment;
import com.vn.talvivan.feature.scanning.takepicture.ResultsViewModel;
import com.vn.talvivan.feature.scanning.takepicture.ResultsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.vn.talvivan.feature.scanning.takepicture.TakePictureFragment;
import com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel;
import com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel_HiltModules_KeyModule_ProvideFactory;
import com.vn.talvivan.feature.scanning.takepicture.instructions.InstructionsFragment;
import com.vn.talvivan.feature.user.UserApi;
import com.vn.talvivan.feature.user.UserProvider;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Both warnings are silenced because the view-model map casts typed providers to raw Provider, and
 * every SwitchingProvider.get() casts its result to T unchecked. Removing the annotation would not
 * change behaviour, only bring back the warnings.
 */
@SuppressWarnings({
    "rawtypes",
    "unchecked"
})
public final class DaggerTalvivanApplication_HiltComponents_SingletonC {
  // The class is never instantiated. builder() is the only way in, and it yields the singleton
  // component that every other component is reached from.
  private DaggerTalvivanApplication_HiltComponents_SingletonC() {
  }

  // Each call returns a new Builder, and builders share no state. Two builders built separately
  // give two unrelated graphs, each with its own cached OkHttpClient, database and so on.
  public static Builder builder() {
    return new Builder();
  }

  // Collects the single required input, the ApplicationContextModule, which supplies the
  // application Context used by the database, PreferenceHandler, DefaultErrorHandler,
  // LocalisationHelper and analytics bindings.
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called. build() refuses to run while it is
     * null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      // Passing null fails here with a NullPointerException rather than later inside build().
      // Calling the setter twice keeps only the last module.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public TalvivanApplication_HiltComponents.SingletonC build() {
      // If the module was never set, this throws an IllegalStateException naming
      // ApplicationContextModule. Each build() creates a fresh SingletonCImpl, so calling build()
      // twice on one builder yields two components that do not share cached objects.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Reached only through SingletonCImpl.retainedComponentBuilder(). It carries the singleton
  // forward so the retained component, and everything built beneath it, can read the singleton's
  // cached providers.
  private static final class ActivityRetainedCBuilder implements TalvivanApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // A null holder fails at once. The holder is required by build() even though
      // ActivityRetainedCImpl hands it only to initialize and does not keep it.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public TalvivanApplication_HiltComponents.ActivityRetainedC build() {
      // Without the holder, build() throws IllegalStateException. Each successful build makes a
      // new ActivityRetainedCImpl with its own cached ActivityRetainedLifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Made by ActivityRetainedCImpl.activityComponentBuilder(). It needs both ancestors, because
  // ActivityCImpl later passes them on to the fragment, view and view-model builders it creates.
  private static final class ActivityCBuilder implements TalvivanApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public TalvivanApplication_HiltComponents.ActivityC build() {
      // An activity must be supplied, or this throws IllegalStateException. The activity itself is
      // not kept by ActivityCImpl; it only marks which activity the component belongs to.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Made by ActivityCImpl.fragmentComponentBuilder(). Carrying the activity component is what lets
  // fragments share that activity's cached QuestionaireEmailConfirmationImpressionProvider.
  private static final class FragmentCBuilder implements TalvivanApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public TalvivanApplication_HiltComponents.FragmentC build() {
      // A missing fragment throws IllegalStateException. The fragment reference goes into
      // FragmentCImpl's constructor but is not stored there.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Made by FragmentCImpl.viewWithFragmentComponentBuilder(), so a view inside a fragment gets all
  // four ancestor components.
  private static final class ViewWithFragmentCBuilder implements TalvivanApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TalvivanApplication_HiltComponents.ViewWithFragmentC build() {
      // The view is required, or build() throws IllegalStateException. The resulting component
      // keeps the ancestors but not the view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Made by ActivityCImpl.viewComponentBuilder() for views attached directly to an activity.
  // Unlike ViewWithFragmentCBuilder it has no fragment component to pass on.
  private static final class ViewCBuilder implements TalvivanApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public TalvivanApplication_HiltComponents.ViewC build() {
      // A missing view throws IllegalStateException before the component is created.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Made by ActivityCImpl for the view-model factory. It skips the activity component and links
  // straight to the retained one, so view models never see activity-scoped objects such as the
  // questionnaire impression provider.
  private static final class ViewModelCBuilder implements TalvivanApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null SavedStateHandle fails at once. The handle later reaches the six view models that
      // take one, including AnalysisViewModel, PaymentViewModel and ScanningViewModel.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public TalvivanApplication_HiltComponents.ViewModelC build() {
      // Both inputs are required. SavedStateHandle is checked first, so if neither was set the
      // IllegalStateException names SavedStateHandle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // Every build creates a ViewModelCImpl with its own cached
      // ContactUsEmailConfirmationImpressionProvider, so objects cached here are never shared
      // between two view-model components.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // Made by SingletonCImpl.serviceComponentBuilder(). Services hang directly off the singleton,
  // with no retained or activity component between them.
  private static final class ServiceCBuilder implements TalvivanApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public TalvivanApplication_HiltComponents.ServiceC build() {
      // The service must be supplied, or this throws IllegalStateException. ServiceCImpl does not
      // keep the service reference.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Holds its four ancestor components but defines no bindings or inject methods of its own. The
  // view passed in is not stored.
  private static final class ViewWithFragmentCImpl extends TalvivanApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // Injects fields into fragments. Singleton bindings come from singletonCImpl, the
  // activity-scoped impression provider from activityCImpl, and unscoped helpers are built by the
  // private methods below on every call.
  private static final class FragmentCImpl extends TalvivanApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * A new AuthenticationService on every call. It shares the cached UserApi and AuthorizationApi
     * but gets its own PreferenceHandler, just like SingletonCImpl.authenticationService().
     */
    private AuthenticationService authenticationService() {
      return new AuthenticationService(singletonCImpl.provideUserServiceProvider.get(), singletonCImpl.provideAuthorizationServiceProvider.get(), singletonCImpl.preferenceHandler());
    }

    /**
     * Builds a new repository on each call, and with it a new AuthenticationService and two new
     * PreferenceHandler objects: one for the service and one for the repository. The
     * PatientService, ScanResultDao and UserProvider are the singleton's cached instances.
     */
    private PatientRepository patientRepository() {
      return new PatientRepository(singletonCImpl.provideScanningServiceProvider.get(), authenticationService(), singletonCImpl.provideScanResultDaoProvider.get(), singletonCImpl.preferenceHandler(), singletonCImpl.userProvider.get());
    }

    /**
     * Uses the application Context from the module, not the fragment's own Context, so any
     * per-activity configuration of the fragment is not reflected in this helper.
     */
    private LocalisationHelper localisationHelper() {
      return new LocalisationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Builds its own PatientRepository and LocalisationHelper, so the use case never shares them
     * with those injected directly into the same fragment.
     */
    private GetConsultationPricingUseCase getConsultationPricingUseCase(
        ) {
      return new GetConsultationPricingUseCase(patientRepository(), localisationHelper());
    }

    /**
     * Each public inject method forwards to a private helper that sets the fields and returns the
     * instance. The returned value is ignored here.
     */
    @Override
    public void injectAuthenticationFragment(AuthenticationFragment authenticationFragment) {
      injectAuthenticationFragment2(authenticationFragment);
    }

    @Override
    public void injectChangeEmailFragment(ChangeEmailFragment changeEmailFragment) {
      injectChangeEmailFragment2(changeEmailFragment);
    }

    @Override
    public void injectContactFragment(ContactFragment contactFragment) {
      injectContactFragment2(contactFragment);
    }

    @Override
    public void injectAnalysisResultFragment(AnalysisResultFragment analysisResultFragment) {
      injectAnalysisResultFragment2(analysisResultFragment);
    }

    @Override
    public void injectClarificationFragment(ClarificationFragment clarificationFragment) {
      injectClarificationFragment2(clarificationFragment);
    }

    @Override
    public void injectHistoryFragment(HistoryFragment historyFragment) {
      injectHistoryFragment2(historyFragment);
    }

    @Override
    public void injectOnboardingInstructionsFragment(
        OnboardingInstructionsFragment onboardingInstructionsFragment) {
      injectOnboardingInstructionsFragment2(onboardingInstructionsFragment);
    }

    @Override
    public void injectPaymentDescriptionFragment(
        PaymentDescriptionFragment paymentDescriptionFragment) {
      injectPaymentDescriptionFragment2(paymentDescriptionFragment);
    }

    /**
     * The first three questionnaire fragments have no injectable members, so this method and its
     * two neighbours do nothing.
     */
    @Override
    public void injectQuestionaireFragment1(QuestionaireFragment1 questionaireFragment1) {
    }

    @Override
    public void injectQuestionaireFragment2(QuestionaireFragment2 questionaireFragment2) {
    }

    @Override
    public void injectQuestionaireFragment3(QuestionaireFragment3 questionaireFragment3) {
    }

    @Override
    public void injectQuestionaireFragment4(QuestionaireFragment4 questionaireFragment4) {
      injectQuestionaireFragment42(questionaireFragment4);
    }

    /**
     * The pager fragment has nothing to inject. The same holds for the other empty inject methods
     * below, such as those for the results, take-picture, home and mole-mapper fragments.
     */
    @Override
    public void injectQuestionnairePagerFragment(
        QuestionnairePagerFragment questionnairePagerFragment) {
    }

    @Override
    public void injectRetryCaptureFragment(RetryCaptureFragment retryCaptureFragment) {
      injectRetryCaptureFragment2(retryCaptureFragment);
    }

    @Override
    public void injectFaqFragment(FaqFragment faqFragment) {
      injectFaqFragment2(faqFragment);
    }

    @Override
    public void injectResultsFragment(ResultsFragment resultsFragment) {
    }

    @Override
    public void injectSuggestConsultationFragment(
        SuggestConsultationFragment suggestConsultationFragment) {
      injectSuggestConsultationFragment2(suggestConsultationFragment);
    }

    @Override
    public void injectTakePictureFragment(TakePictureFragment takePictureFragment) {
    }

    @Override
    public void injectArticleDetailFragment(ArticleDetailFragment articleDetailFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectInstructionsFragment(InstructionsFragment instructionsFragment) {
    }

    @Override
    public void injectMoleLocationFragment(MoleLocationFragment moleLocationFragment) {
    }

    @Override
    public void injectMoleMapperDetailFragment(MoleMapperDetailFragment moleMapperDetailFragment) {
    }

    @Override
    public void injectMoleMapperSelectEntryFragment(
        MoleMapperSelectEntryFragment moleMapperSelectEntryFragment) {
    }

    @Override
    public void injectOurPartnersFragment(OurPartnersFragment ourPartnersFragment) {
    }

    @Override
    public void injectTypeOfCancerDetailFragment(TypeOfCancerDetailFragment typeOfCancerDetailFragment) {
    }

    /**
     * Fragments do not build their own view-model factory. They reuse the activity's, so a
     * fragment and its activity work from the same set of view-model keys.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Hands this fragment component to the builder, so a view inside the fragment can reach
      // everything the fragment can.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    private AuthenticationFragment injectAuthenticationFragment2(
        AuthenticationFragment instance) {
      // Both setters read the cached DefaultErrorHandler provider, so the two fields end up
      // holding the very same object, which is also the one every other fragment receives.
      AuthenticationFragment_MembersInjector.injectErrorHandler(instance, singletonCImpl.defaultErrorHandlerProvider.get());
      AuthenticationFragment_MembersInjector.injectErrorHandller(instance, singletonCImpl.defaultErrorHandlerProvider.get());
      return instance;
    }

    private ChangeEmailFragment injectChangeEmailFragment2(ChangeEmailFragment instance) {
      // The DefaultErrorHandler is cached in the singleton and built from the application Context
      // on first use. Every fragment that takes an error handler shares that one instance.
      ChangeEmailFragment_MembersInjector.injectErrorHandller(instance, singletonCImpl.defaultErrorHandlerProvider.get());
      return instance;
    }

    private ContactFragment injectContactFragment2(ContactFragment instance) {
      ContactFragment_MembersInjector.injectErrorHandler(instance, singletonCImpl.defaultErrorHandlerProvider.get());
      return instance;
    }

    private AnalysisResultFragment injectAnalysisResultFragment2(
        AnalysisResultFragment instance) {
      AnalysisResultFragment_MembersInjector.injectErrorHandler(instance, singletonCImpl.defaultErrorHandlerProvider.get());
      return instance;
    }

    private ClarificationFragment injectClarificationFragment2(
        ClarificationFragment instance) {
      ClarificationFragment_MembersInjector.injectErrorHandler(instance, singletonCImpl.defaultErrorHandlerProvider.get());
      return instance;
    }

    private HistoryFragment injectHistoryFragment2(HistoryFragment instance) {
      HistoryFragment_MembersInjector.injectErrorHandler(instance, singletonCImpl.defaultErrorHandlerProvider.get());
      return instance;
    }

    private OnboardingInstructionsFragment injectOnboardingInstructionsFragment2(
        OnboardingInstructionsFragment instance) {
      // Gets a new PreferenceHandler built from the application Context and a fresh SecureStorage.
      // It is a different object from the one any activity or view model holds.
      OnboardingInstructionsFragment_MembersInjector.injectPreferenceHandler(instance, singletonCImpl.preferenceHandler());
      return instance;
    }

    private PaymentDescriptionFragment injectPaymentDescriptionFragment2(
        PaymentDescriptionFragment instance) {
      // Example count of the objects this fragment creates: the direct PatientRepository brings 2
      // PreferenceHandlers, the pricing use case brings another repository with 2 more, and the
      // direct preference handler adds 1, so at least 5 separate PreferenceHandlers and 2
      // LocalisationHelpers.
      PaymentDescriptionFragment_MembersInjector.injectPatientRepository(instance, patientRepository());
      PaymentDescriptionFragment_MembersInjector.injectErrorHandler(instance, singletonCImpl.defaultErrorHandlerProvider.get());
      PaymentDescriptionFragment_MembersInjector.injectPreferenceHandler(instance, singletonCImpl.preferenceHandler());
      // On the first request anywhere in the app, this get() builds the whole chain
      // PaymentService, Retrofit, OkHttpClient, AccessTokenInterceptor. Later calls return the
      // cached PaymentService.
      PaymentDescriptionFragment_MembersInjector.injectPaymentService(instance, singletonCImpl.providePaymentServiceProvider.get());
      PaymentDescriptionFragment_MembersInjector.injectLocalisationHelper(instance, localisationHelper());
      PaymentDescriptionFragment_MembersInjector.injectGetConsultationPricingUseCase(instance, getConsultationPricingUseCase());
      // TalvivanAnalytics is a cached singleton, so payment events go through the same instance
      // the scanning view model uses.
      PaymentDescriptionFragment_MembersInjector.injectAnalytics(instance, singletonCImpl.provideTalvivanAnalyticsProvider.get());
      return instance;
    }

    private QuestionaireFragment4 injectQuestionaireFragment42(
        QuestionaireFragment4 instance) {
      // A new EmailConfirmationNavigation is created on each injection, so no state is carried
      // between fragment instances through it.
      QuestionaireFragment4_MembersInjector.injectEmailConfirmationNavigation(instance, new EmailConfirmationNavigation());
      QuestionaireFragment4_MembersInjector.injectPreferenceHandler(instance, singletonCImpl.preferenceHandler());
      // Cached in the activity component. Every QuestionaireFragment4 shown in the same activity
      // gets the same impression provider, and another activity gets a different one.
      QuestionaireFragment4_MembersInjector.injectQuestionaireEmailConfirmationImpressionProvider(instance, activityCImpl.questionaireEmailConfirmationImpressionProvider.get());
      return instance;
    }

    private RetryCaptureFragment injectRetryCaptureFragment2(
        RetryCaptureFragment instance) {
      RetryCaptureFragment_MembersInjector.injectErrorHandler(instance, singletonCImpl.defaultErrorHandlerProvider.get());
      return instance;
    }

    private FaqFragment injectFaqFragment2(FaqFragment instance) {
      FaqFragment_MembersInjector.injectErrorHandler(instance, singletonCImpl.defaultErrorHandlerProvider.get());
      return instance;
    }

    private SuggestConsultationFragment injectSuggestConsultationFragment2(
        SuggestConsultationFragment instance) {
      // Gets its own PreferenceHandler and LocalisationHelper. Only the error handler is the
      // shared singleton instance.
      SuggestConsultationFragment_MembersInjector.injectPreferenceHandler(instance, singletonCImpl.preferenceHandler());
      SuggestConsultationFragment_MembersInjector.injectLocalisationHelper(instance, localisationHelper());
      SuggestConsultationFragment_MembersInjector.injectErrorHandler(instance, singletonCImpl.defaultErrorHandlerProvider.get());
      return instance;
    }
  }

  // Builds view models for the library's factory. Each ViewModelCImpl holds one SavedStateHandle,
  // a table of 23 SwitchingProviders, and a name-to-provider map over the 22 of them that make
  // view models.
  private static final class ViewModelCImpl extends TalvivanApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Kept so SwitchingProvider cases can pass the same handle to whichever view model this
     * component builds.
     */
    private final SavedStateHandle savedStateHandle;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These view-model providers are not wrapped in DoubleCheck, so each get() constructs a
     * brand-new view model. Any reuse of a view model has to come from the caller holding on to
     * it.
     */
    private Provider<AnalysisViewModel> analysisViewModelProvider;

    private Provider<AuthenticationViewModel> authenticationViewModelProvider;

    private Provider<CancerTypeDetailViewModel> cancerTypeDetailViewModelProvider;

    private Provider<ChangeEmailViewModel> changeEmailViewModelProvider;

    private Provider<ClarificationViewModel> clarificationViewModelProvider;

    /**
     * The one binding in this component that is cached. Repeated ContactViewModel builds within
     * the same ViewModelCImpl receive the same impression provider.
     */
    private Provider<ContactUsEmailConfirmationImpressionProvider> contactUsEmailConfirmationImpressionProvider;

    private Provider<ContactViewModel> contactViewModelProvider;

    private Provider<FaqViewModel> faqViewModelProvider;

    private Provider<HistoryViewModel> historyViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MoleLocationViewModel> moleLocationViewModelProvider;

    private Provider<MoleMapperDetailViewModel> moleMapperDetailViewModelProvider;

    private Provider<MoleMapperSelectEntryViewModel> moleMapperSelectEntryViewModelProvider;

    private Provider<MoleMapperViewModel> moleMapperViewModelProvider;

    private Provider<OurPartnersViewModel> ourPartnersViewModelProvider;

    private Provider<PaymentViewModel> paymentViewModelProvider;

    private Provider<Questionaire4ViewModel> questionaire4ViewModelProvider;

    private Provider<ResultsViewModel> resultsViewModelProvider;

    private Provider<RetryCaptureViewModel> retryCaptureViewModelProvider;

    private Provider<ScanningViewModel> scanningViewModelProvider;

    private Provider<SuggestConsultationViewModel> suggestConsultationViewModelProvider;

    private Provider<TakePictureViewModel> takePictureViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Same construction as FragmentCImpl.patientRepository(), but its AuthenticationService comes
     * from SingletonCImpl.authenticationService(). Each call yields a new repository and new
     * PreferenceHandlers around the cached services.
     */
    private PatientRepository patientRepository() {
      return new PatientRepository(singletonCImpl.provideScanningServiceProvider.get(), singletonCImpl.authenticationService(), singletonCImpl.provideScanResultDaoProvider.get(), singletonCImpl.preferenceHandler(), singletonCImpl.userProvider.get());
    }

    private FaqProvider faqProvider() {
      // Both FaqProvider and FaqViewModel receive the singleton FaqEvents, so events raised
      // through one are seen through the other.
      return new FaqProvider(singletonCImpl.faqEventsProvider.get());
    }

    private GetHistoryDataUseCase getHistoryDataUseCase() {
      // Builds the use case around its own new PatientRepository. It does not share that
      // repository with a view model that also asks for patientRepository().
      return new GetHistoryDataUseCase(patientRepository());
    }

    private MoleMapRepository moleMapRepository() {
      // A new repository on every call. The DAO is fetched again for each one, but always from the
      // single cached TalvivanDatabase.
      return new MoleMapRepository(singletonCImpl.moleMapEntryDao());
    }

    private LocalisationHelper localisationHelper() {
      // Built from the application Context. PaymentViewModel and SuggestConsultationViewModel each
      // get their own instance.
      return new LocalisationHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    private ReuploadImageUseCase reuploadImageUseCase() {
      // Takes the application Context and the cached PatientService, so re-uploads go out through
      // the same Retrofit and OkHttpClient as every other network call.
      return new ReuploadImageUseCase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideScanningServiceProvider.get());
    }

    private SubmitDataUseCase submitDataUseCase() {
      // The use case builds its own PatientRepository and LocalisationHelper. Because of that,
      // ScanningViewModel, which also gets one directly, ends up holding two separate
      // repositories.
      return new SubmitDataUseCase(patientRepository(), singletonCImpl.provideScanningServiceProvider.get(), localisationHelper());
    }

    private GetConsultationPricingUseCase getConsultationPricingUseCase(
        ) {
      return new GetConsultationPricingUseCase(patientRepository(), localisationHelper());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The id numbers match the case labels in the nested SwitchingProvider. Each provider defers
      // all construction until get(), so no dependency is touched while this method runs.
      this.analysisViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.authenticationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.cancerTypeDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.changeEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.clarificationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.contactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      // Id 6 is the one non-view-model entry, and it is wrapped in DoubleCheck. It is also left
      // out of getHiltViewModelMap, which is why ids run 0 to 22 while the map holds 22 entries.
      this.contactUsEmailConfirmationImpressionProvider = DoubleCheck.provider(new SwitchingProvider<ContactUsEmailConfirmationImpressionProvider>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6));
      this.faqViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.historyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.moleLocationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.moleMapperDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.moleMapperSelectEntryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.moleMapperViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.ourPartnersViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.paymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.questionaire4ViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.resultsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.retryCaptureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.scanningViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.suggestConsultationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.takePictureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
    }

    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names. A lookup for
      // "com.vn.talvivan.feature.main.MainViewModel" returns mainViewModelProvider, whose get()
      // runs case 10 and builds a new MainViewModel on the cached NotificationDotDao. The raw
      // Provider casts are needed because the map's value type is Provider<ViewModel>.
      return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(22).put("com.vn.talvivan.feature.main.analysis.AnalysisViewModel", ((Provider) analysisViewModelProvider)).put("com.vn.talvivan.feature.authentication.AuthenticationViewModel", ((Provider) authenticationViewModelProvider)).put("com.vn.talvivan.feature.main.home.typeofcancerdetail.CancerTypeDetailViewModel", ((Provider) cancerTypeDetailViewModelProvider)).put("com.vn.talvivan.feature.change_email.ChangeEmailViewModel", ((Provider) changeEmailViewModelProvider)).put("com.vn.talvivan.feature.main.analysis.ClarificationViewModel", ((Provider) clarificationViewModelProvider)).put("com.vn.talvivan.feature.contact.ContactViewModel", ((Provider) contactViewModelProvider)).put("com.vn.talvivan.feature.scanning.faq.FaqViewModel", ((Provider) faqViewModelProvider)).put("com.vn.talvivan.feature.main.history.HistoryViewModel", ((Provider) historyViewModelProvider)).put("com.vn.talvivan.feature.main.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("com.vn.talvivan.feature.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.vn.talvivan.feature.molemapper.ui.MoleLocationViewModel", ((Provider) moleLocationViewModelProvider)).put("com.vn.talvivan.feature.molemapper.ui.MoleMapperDetailViewModel", ((Provider) moleMapperDetailViewModelProvider)).put("com.vn.talvivan.feature.molemapper.ui.MoleMapperSelectEntryViewModel", ((Provider) moleMapperSelectEntryViewModelProvider)).put("com.vn.talvivan.feature.molemapper.ui.MoleMapperViewModel", ((Provider) moleMapperViewModelProvider)).put("com.vn.talvivan.feature.main.home.partners.OurPartnersViewModel", ((Provider) ourPartnersViewModelProvider)).put("com.vn.talvivan.feature.payment.presentation.PaymentViewModel", ((Provider) paymentViewModelProvider)).put("com.vn.talvivan.feature.questionaire.Questionaire4ViewModel", ((Provider) questionaire4ViewModelProvider)).put("com.vn.talvivan.feature.scanning.takepicture.ResultsViewModel", ((Provider) resultsViewModelProvider)).put("com.vn.talvivan.feature.retrycapture.RetryCaptureViewModel", ((Provider) retryCaptureViewModelProvider)).put("com.vn.talvivan.feature.scanning.ScanningViewModel", ((Provider) scanningViewModelProvider)).put("com.vn.talvivan.feature.scanning.suggestconsultation.SuggestConsultationViewModel", ((Provider) suggestConsultationViewModelProvider)).put("com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel", ((Provider) takePictureViewModelProvider)).build();
    }

    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      // No view model here takes assisted arguments, so the assisted map is always empty.
      return Collections.<String, Object>emptyMap();
    }

    /**
     * One class serves every binding in this component. The id chosen at construction decides
     * which branch get() runs, and each branch reads dependencies from the component fields at
     * call time.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed for the life of the provider and between 0 and 22 in this component. Any other value
       * reaches the default branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case constructs one object from the component's helpers and the singleton's cached
        // providers. Unscoped helpers such as patientRepository() run again on every get().
        switch (id) {
          case 0: // com.vn.talvivan.feature.main.analysis.AnalysisViewModel 
          // Gets a new PatientRepository, the application Context, the shared NotificationDotDao
          // and this component's SavedStateHandle.
          return (T) new AnalysisViewModel(viewModelCImpl.patientRepository(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideNotificationDotDaoProvider.get(), viewModelCImpl.savedStateHandle);

          case 1: // com.vn.talvivan.feature.authentication.AuthenticationViewModel 
          // Uses the singleton's AuthenticationService helper, which is built new for this call,
          // together with the cached UserProvider.
          return (T) new AuthenticationViewModel(singletonCImpl.authenticationService(), singletonCImpl.userProvider.get());

          case 2: // com.vn.talvivan.feature.main.home.typeofcancerdetail.CancerTypeDetailViewModel 
          // The content repository is a cached singleton, so CancerTypeDetailViewModel and
          // HomeViewModel read from the same ContentRepositoryImpl.
          return (T) new CancerTypeDetailViewModel(singletonCImpl.provideContentRepositoryProvider.get());

          case 3: // com.vn.talvivan.feature.change_email.ChangeEmailViewModel 
          // Pairs a new PreferenceHandler with the cached UserApi.
          return (T) new ChangeEmailViewModel(singletonCImpl.preferenceHandler(), singletonCImpl.provideUserServiceProvider.get());

          case 4: // com.vn.talvivan.feature.main.analysis.ClarificationViewModel 
          return (T) new ClarificationViewModel(singletonCImpl.provideScanningServiceProvider.get(), viewModelCImpl.savedStateHandle);

          case 5: // com.vn.talvivan.feature.contact.ContactViewModel 
          // The last argument goes through the DoubleCheck field rather than case 6 directly. Two
          // ContactViewModels built in this one component would share one impression provider.
          return (T) new ContactViewModel(viewModelCImpl.patientRepository(), singletonCImpl.preferenceHandler(), singletonCImpl.userProvider.get(), viewModelCImpl.contactUsEmailConfirmationImpressionProvider.get());

          case 6: // com.vn.talvivan.feature.contact.ContactUsEmailConfirmationImpressionProvider 
          // Reached only through the DoubleCheck wrapper set up in initialize, so within one
          // ViewModelCImpl this constructor runs at most once.
          return (T) new ContactUsEmailConfirmationImpressionProvider();

          case 7: // com.vn.talvivan.feature.scanning.faq.FaqViewModel 
          // The FaqProvider built here and the FaqEvents passed alongside it are linked through
          // the same singleton FaqEvents.
          return (T) new FaqViewModel(viewModelCImpl.faqProvider(), singletonCImpl.faqEventsProvider.get());

          case 8: // com.vn.talvivan.feature.main.history.HistoryViewModel 
          // Two separate PatientRepository objects are built here: one inside the history use case
          // and one passed directly. Both wrap the same cached PatientService and ScanResultDao.
          return (T) new HistoryViewModel(singletonCImpl.userProvider.get(), viewModelCImpl.getHistoryDataUseCase(), viewModelCImpl.patientRepository());

          case 9: // com.vn.talvivan.feature.main.home.HomeViewModel 
          // A new OurPartnersProvider is created for every HomeViewModel. Everything else except
          // the unscoped helpers is a singleton.
          return (T) new HomeViewModel(singletonCImpl.provideContentRepositoryProvider.get(), singletonCImpl.userProvider.get(), singletonCImpl.authenticationService(), singletonCImpl.preferenceHandler(), viewModelCImpl.getHistoryDataUseCase(), new OurPartnersProvider());

          case 10: // com.vn.talvivan.feature.main.MainViewModel 
          // Shares the NotificationDotDao with AnalysisViewModel, RetryCaptureViewModel and the
          // messaging service.
          return (T) new MainViewModel(singletonCImpl.provideNotificationDotDaoProvider.get());

          case 11: // com.vn.talvivan.feature.molemapper.ui.MoleLocationViewModel 
          // The three mole-mapper view models from here to case 13 each get a new
          // MoleMapRepository and PatientRepository, but all of them sit on the one cached
          // database.
          return (T) new MoleLocationViewModel(viewModelCImpl.moleMapRepository(), viewModelCImpl.patientRepository());

          case 12: // com.vn.talvivan.feature.molemapper.ui.MoleMapperDetailViewModel 
          return (T) new MoleMapperDetailViewModel(viewModelCImpl.moleMapRepository(), viewModelCImpl.patientRepository());

          case 13: // com.vn.talvivan.feature.molemapper.ui.MoleMapperSelectEntryViewModel 
          return (T) new MoleMapperSelectEntryViewModel(viewModelCImpl.moleMapRepository(), viewModelCImpl.patientRepository());

          case 14: // com.vn.talvivan.feature.molemapper.ui.MoleMapperViewModel 
          return (T) new MoleMapperViewModel(viewModelCImpl.moleMapRepository());

          case 15: // com.vn.talvivan.feature.main.home.partners.OurPartnersViewModel 
          // Takes no dependencies at all.
          return (T) new OurPartnersViewModel();

          case 16: // com.vn.talvivan.feature.payment.presentation.PaymentViewModel 
          // Gets the cached PaymentService, which shares the OkHttpClient and its access-token
          // interceptor with the other API services.
          return (T) new PaymentViewModel(singletonCImpl.providePaymentServiceProvider.get(), singletonCImpl.preferenceHandler(), viewModelCImpl.localisationHelper(), viewModelCImpl.savedStateHandle);

          case 17: // com.vn.talvivan.feature.questionaire.Questionaire4ViewModel 
          return (T) new Questionaire4ViewModel(singletonCImpl.userProvider.get(), singletonCImpl.preferenceHandler());

          case 18: // com.vn.talvivan.feature.scanning.takepicture.ResultsViewModel 
          // Only a PreferenceHandler and the SavedStateHandle are needed.
          return (T) new ResultsViewModel(singletonCImpl.preferenceHandler(), viewModelCImpl.savedStateHandle);

          case 19: // com.vn.talvivan.feature.retrycapture.RetryCaptureViewModel 
          // Passes the SavedStateHandle first, then a new ReuploadImageUseCase, the application
          // Context and the shared NotificationDotDao.
          return (T) new RetryCaptureViewModel(viewModelCImpl.savedStateHandle, viewModelCImpl.reuploadImageUseCase(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideNotificationDotDaoProvider.get());

          case 20: // com.vn.talvivan.feature.scanning.ScanningViewModel 
          // Analytics is the cached singleton, while the submit use case and the direct
          // PatientRepository are both new, separate objects.
          return (T) new ScanningViewModel(singletonCImpl.provideTalvivanAnalyticsProvider.get(), viewModelCImpl.submitDataUseCase(), viewModelCImpl.patientRepository(), viewModelCImpl.savedStateHandle, singletonCImpl.preferenceHandler());

          case 21: // com.vn.talvivan.feature.scanning.suggestconsultation.SuggestConsultationViewModel 
          // Combines the cached UserProvider with a new pricing use case, a new LocalisationHelper
          // and a new AuthenticationService.
          return (T) new SuggestConsultationViewModel(singletonCImpl.userProvider.get(), viewModelCImpl.getConsultationPricingUseCase(), viewModelCImpl.localisationHelper(), singletonCImpl.authenticationService());

          case 22: // com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel 
          // Only the application Context is used, never an activity Context.
          return (T) new TakePictureViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Reached only if an id outside 0 to 22 was used. The AssertionError carries that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // One per activity. It injects PreferenceHandler into the three activities, caches the
  // questionnaire impression provider, and creates the fragment, view and view-model builders that
  // keep this activity's ancestry.
  private static final class ActivityCImpl extends TalvivanApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * Activity-scoped cache: the same value for the whole lifetime of this ActivityCImpl and all
     * of its fragment components.
     */
    private Provider<QuestionaireEmailConfirmationImpressionProvider> questionaireEmailConfirmationImpressionProvider;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(activityParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final Activity activityParam) {
      // Wrapping the provider in DoubleCheck means only the first get() runs case 0; later calls
      // return the stored instance.
      this.questionaireEmailConfirmationImpressionProvider = DoubleCheck.provider(new SwitchingProvider<QuestionaireEmailConfirmationImpressionProvider>(singletonCImpl, activityRetainedCImpl, activityCImpl, 0));
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
      injectOnboardingActivity2(onboardingActivity);
    }

    @Override
    public void injectScanningActivity(ScanningActivity scanningActivity) {
      injectScanningActivity2(scanningActivity);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds the key set again and creates a new ViewModelCBuilder. The factory uses
      // the key set to tell which view models this graph can make, and the builder to create a
      // ViewModelCImpl for each one.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Twenty-two keys, one from each view model's key module, matching the 22 entries of
      // getHiltViewModelMap. A view model added to one list and not the other would not be matched
      // up.
      return SetBuilder.<String>newSetBuilder(22).add(AnalysisViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(AuthenticationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CancerTypeDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChangeEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ClarificationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ContactViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FaqViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MainViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MoleLocationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MoleMapperDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MoleMapperSelectEntryViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(MoleMapperViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(OurPartnersViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PaymentViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(Questionaire4ViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ResultsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RetryCaptureViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ScanningViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SuggestConsultationViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(TakePictureViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Links straight to the retained component and the singleton. The activity component itself
      // is not passed on.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Passes this activity component so fragments can reach the activity-scoped provider.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views attached to the activity get this activity's ancestry, but no fragment component.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // Each activity gets its own new PreferenceHandler, as do OnboardingActivity and
      // ScanningActivity below.
      MainActivity_MembersInjector.injectPreferenceHandler(instance, singletonCImpl.preferenceHandler());
      return instance;
    }

    private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
      OnboardingActivity_MembersInjector.injectPreferenceHandler(instance, singletonCImpl.preferenceHandler());
      return instance;
    }

    private ScanningActivity injectScanningActivity2(ScanningActivity instance) {
      ScanningActivity_MembersInjector.injectPreferenceHandler(instance, singletonCImpl.preferenceHandler());
      return instance;
    }

    /**
     * Handles only id 0. The activity component has just one cached binding.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ActivityCImpl activityCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.activityCImpl = activityCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.vn.talvivan.feature.questionaire.QuestionaireEmailConfirmationImpressionProvider 
          // Reached only through the DoubleCheck field, so this runs once per ActivityCImpl.
          return (T) new QuestionaireEmailConfirmationImpressionProvider();

          // Any id other than 0 ends here with an AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Sits between the singleton and the activity and view-model components. It adds only a cached
  // ActivityRetainedLifecycle and passes the singleton through to its children.
  private static final class ActivityRetainedCImpl extends TalvivanApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The holder is received but not kept. The only state this component stores is this cached
      // lifecycle provider.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new builder, but all of them point at this same retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // DoubleCheck makes repeated calls return the same lifecycle object for as long as this
      // component exists.
      return provideActivityRetainedLifecycleProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // The lifecycle object comes from a library factory with no inputs. Caching happens in
          // the DoubleCheck wrapper, not here.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // An id other than 0 fails with an AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Injects the Firebase messaging service. It holds only the singleton, so services get singleton
  // bindings and unscoped helpers, never activity-level objects.
  private static final class ServiceCImpl extends TalvivanApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * The service reference is accepted but not stored. The component is fully defined by its
     * singleton parent.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectTalvivanFirebaseMessagingService(
        TalvivanFirebaseMessagingService talvivanFirebaseMessagingService) {
      // Forwards to the private helper. Its returned instance is not used.
      injectTalvivanFirebaseMessagingService2(talvivanFirebaseMessagingService);
    }

    private TalvivanFirebaseMessagingService injectTalvivanFirebaseMessagingService2(
        TalvivanFirebaseMessagingService instance) {
      TalvivanFirebaseMessagingService_MembersInjector.injectPreferenceHandler(instance, singletonCImpl.preferenceHandler());
      // The messaging service gets a fresh PreferenceHandler and the shared NotificationDotDao.
      // Asking for the DAO builds the cached TalvivanDatabase if nothing else has yet.
      TalvivanFirebaseMessagingService_MembersInjector.injectNotificationDotDao(instance, singletonCImpl.provideNotificationDotDaoProvider.get());
      return instance;
    }
  }

  private static final class ViewCImpl extends TalvivanApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Root of the graph. It holds the ApplicationContextModule and 16 cached providers, builds
  // unscoped helpers on every call, and creates the retained and service builders that every other
  // component descends from.
  private static final class SingletonCImpl extends TalvivanApplication_HiltComponents.SingletonC {
    /**
     * Source of the application Context for every binding that needs one. It is read again through
     * the module's factory on every call rather than cached as a Context.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Built once with an AccessTokenInterceptor. Because it is cached, every Retrofit-based
     * service shares this one client and its interceptor.
     */
    private Provider<OkHttpClient> provideOkHttpProvider;

    /**
     * The one Retrofit instance from which PaymentService, PatientService, UserApi,
     * AuthorizationApi and ContentService are all created.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<PaymentService> providePaymentServiceProvider;

    /**
     * Shared by every fragment that takes an error handler.
     */
    private Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

    private Provider<PatientService> provideScanningServiceProvider;

    private Provider<UserApi> provideUserServiceProvider;

    private Provider<AuthorizationApi> provideAuthorizationServiceProvider;

    /**
     * The one database. ScanResultDao, NotificationDotDao and every MoleMapEntryDao lookup go
     * through this provider.
     */
    private Provider<TalvivanDatabase> provideTalvivanDatabaseProvider;

    private Provider<ScanResultDao> provideScanResultDaoProvider;

    /**
     * UserProvider is cached, yet the AuthenticationService inside it is fixed at first creation
     * and is never the same object that view models get from authenticationService().
     */
    private Provider<UserProvider> userProvider;

    private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    private Provider<TalvivanAnalytics> provideTalvivanAnalyticsProvider;

    private Provider<NotificationDotDao> provideNotificationDotDaoProvider;

    private Provider<ContentService> provideContentServiceProvider;

    private Provider<ContentRepositoryImpl> provideContentRepositoryProvider;

    /**
     * The shared event channel between FaqProvider and FaqViewModel.
     */
    private Provider<FaqEvents> faqEventsProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;

      // All providers are assigned in initialize before the constructor returns, so no
      // SwitchingProvider can find a null field when get() is later called.
      initialize(applicationContextModule);

    }

    private PreferenceHandler preferenceHandler() {
      // Not cached: every call builds a new PreferenceHandler around a new SecureStorage. Callers
      // that need to see each other's writes cannot rely on sharing an instance.
      return new PreferenceHandler(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), new SecureStorage());
    }

    private AccessTokenInterceptor accessTokenInterceptor() {
      // Called only when the OkHttpClient is first built. Because that client is cached, the
      // interceptor and its PreferenceHandler are created once.
      return new AccessTokenInterceptor(preferenceHandler());
    }

    private TalvivanEphemeralKeyProvider talvivanEphemeralKeyProvider() {
      // Reading the PaymentService here triggers the Retrofit and OkHttpClient builds if they have
      // not happened yet.
      return new TalvivanEphemeralKeyProvider(providePaymentServiceProvider.get(), preferenceHandler());
    }

    private AuthenticationService authenticationService() {
      // New each call. It shares the cached UserApi and AuthorizationApi but holds its own
      // PreferenceHandler.
      return new AuthenticationService(provideUserServiceProvider.get(), provideAuthorizationServiceProvider.get(), preferenceHandler());
    }

    /**
     * The DAO is not cached. Each call asks the module for it again, always from the single cached
     * TalvivanDatabase.
     */
    private MoleMapEntryDao moleMapEntryDao() {
      return DatabaseModule_ProvideMoleMapEntryDaoFactory.provideMoleMapEntryDao(provideTalvivanDatabaseProvider.get());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Assignment order differs from the id numbers, for example OkHttpClient is id 2 and
      // Retrofit id 1. Order does not matter, because nothing calls get() here and each case reads
      // the fields only when it runs.
      this.provideOkHttpProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 2));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 1));
      this.providePaymentServiceProvider = DoubleCheck.provider(new SwitchingProvider<PaymentService>(singletonCImpl, 0));
      this.defaultErrorHandlerProvider = DoubleCheck.provider(new SwitchingProvider<DefaultErrorHandler>(singletonCImpl, 3));
      this.provideScanningServiceProvider = DoubleCheck.provider(new SwitchingProvider<PatientService>(singletonCImpl, 4));
      this.provideUserServiceProvider = DoubleCheck.provider(new SwitchingProvider<UserApi>(singletonCImpl, 5));
      this.provideAuthorizationServiceProvider = DoubleCheck.provider(new SwitchingProvider<AuthorizationApi>(singletonCImpl, 6));
      // The database is assigned before the DAO providers that read it. Any order would work,
      // since each DAO case fetches the database lazily inside get().
      this.provideTalvivanDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<TalvivanDatabase>(singletonCImpl, 8));
      this.provideScanResultDaoProvider = DoubleCheck.provider(new SwitchingProvider<ScanResultDao>(singletonCImpl, 7));
      // UserProvider is cached, but its first creation builds an AuthenticationService, which in
      // turn pulls in the cached UserApi and AuthorizationApi and so forces the Retrofit chain.
      this.userProvider = DoubleCheck.provider(new SwitchingProvider<UserProvider>(singletonCImpl, 9));
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalytics>(singletonCImpl, 11));
      // Analytics (id 10) depends on FirebaseAnalytics (id 11). Asking for analytics creates both
      // on first use.
      this.provideTalvivanAnalyticsProvider = DoubleCheck.provider(new SwitchingProvider<TalvivanAnalytics>(singletonCImpl, 10));
      this.provideNotificationDotDaoProvider = DoubleCheck.provider(new SwitchingProvider<NotificationDotDao>(singletonCImpl, 12));
      this.provideContentServiceProvider = DoubleCheck.provider(new SwitchingProvider<ContentService>(singletonCImpl, 14));
      // ContentRepositoryImpl (id 13) reads ContentService (id 14), which reads Retrofit. The
      // first repository request builds all three if they are not built yet.
      this.provideContentRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ContentRepositoryImpl>(singletonCImpl, 13));
      this.faqEventsProvider = DoubleCheck.provider(new SwitchingProvider<FaqEvents>(singletonCImpl, 15));
    }

    @Override
    public void injectTalvivanApplication(TalvivanApplication talvivanApplication) {
      // Forwards to the helper that sets the application's ephemeral key provider.
      injectTalvivanApplication2(talvivanApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty set, so no binding in this graph contributes a value to this setting.
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each call creates a new builder, and every retained component made from it shares this
      // singleton and its caches.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // Service components are built straight from the singleton, with no retained or activity
      // layer.
      return new ServiceCBuilder(singletonCImpl);
    }

    private TalvivanApplication injectTalvivanApplication2(TalvivanApplication instance) {
      // Injecting the application builds a TalvivanEphemeralKeyProvider, which asks for the
      // PaymentService and therefore builds Retrofit, OkHttpClient and the access-token
      // interceptor if they are not built yet.
      TalvivanApplication_MembersInjector.injectEphemeralKeyProvider(instance, talvivanEphemeralKeyProvider());
      return instance;
    }

    /**
     * Serves all 16 singleton bindings. Each provider instance is created with one id and wrapped
     * in DoubleCheck in initialize, so each case runs at most once per SingletonCImpl.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Between 0 and 15 for the providers made in initialize. Any other value reaches the default
       * branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases call module factory methods or constructors and read their dependencies through
        // the other cached fields, so building one binding may first build several others.
        switch (id) {
          case 0: // com.vn.talvivan.feature.payment.data.PaymentService 
          // Trace of a first PaymentService request: case 0 asks for Retrofit (case 1), which asks
          // for OkHttpClient (case 2), which builds the interceptor. Every later request returns
          // the stored PaymentService.
          return (T) PaymentModule_ProvidePaymentServiceFactory.providePaymentService(singletonCImpl.provideRetrofitProvider.get());

          case 1: // retrofit2.Retrofit 
          // The Retrofit instance is built around the cached OkHttpClient, so every API built from
          // it sends its requests through the same client and interceptor.
          return (T) NetworkModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.provideOkHttpProvider.get());

          case 2: // okhttp3.OkHttpClient 
          // The interceptor is built here with its own PreferenceHandler, once per singleton
          // component.
          return (T) NetworkModule_ProvideOkHttpFactory.provideOkHttp(singletonCImpl.accessTokenInterceptor());

          case 3: // com.vn.talvivan.core.component.errorhandler.DefaultErrorHandler 
          // Uses the application Context, so the handler is not tied to any one activity.
          return (T) new DefaultErrorHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.vn.talvivan.feature.scanning.data.PatientService 
          // This binding is typed as PatientService but built by the scanning module's
          // provideScanningService.
          return (T) ScanningModule_ProvideScanningServiceFactory.provideScanningService(singletonCImpl.provideRetrofitProvider.get());

          case 5: // com.vn.talvivan.feature.user.UserApi 
          // UserApi and AuthorizationApi (case 6) both come from the shared Retrofit instance.
          return (T) AuthorizationModule_ProvideUserServiceFactory.provideUserService(singletonCImpl.provideRetrofitProvider.get());

          case 6: // com.vn.talvivan.feature.authentication.data.AuthorizationApi 
          return (T) AuthorizationModule_ProvideAuthorizationServiceFactory.provideAuthorizationService(singletonCImpl.provideRetrofitProvider.get());

          case 7: // com.vn.talvivan.feature.scanning.data.local.ScanResultDao 
          // ScanResultDao here and NotificationDotDao (case 12) both come from the one cached
          // TalvivanDatabase (case 8).
          return (T) ScanningModule_ProvideScanResultDaoFactory.provideScanResultDao(singletonCImpl.provideTalvivanDatabaseProvider.get());

          case 8: // com.vn.talvivan.core.database.TalvivanDatabase 
          // The database is built from the application Context on first request by any DAO, the
          // messaging service or a mole-mapper repository, and is then reused.
          return (T) DatabaseModule_ProvideTalvivanDatabaseFactory.provideTalvivanDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 9: // com.vn.talvivan.feature.user.UserProvider 
          // The AuthenticationService passed here is built new for this call. After that, the
          // cached UserProvider keeps that same instance.
          return (T) new UserProvider(singletonCImpl.authenticationService());

          case 10: // com.vn.talmetec.TalvivanAnalytics 
          // Combines the application Context with the cached FirebaseAnalytics from case 11.
          return (T) AuthorizationModule_ProvideTalvivanAnalyticsFactory.provideTalvivanAnalytics(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideFirebaseAnalyticsProvider.get());

          case 11: // com.google.firebase.analytics.FirebaseAnalytics 
          // This takes no arguments. TalvivanAnalytics (case 10) is the binding that combines it
          // with the application Context.
          return (T) AuthorizationModule_ProvideFirebaseAnalyticsFactory.provideFirebaseAnalytics();

          case 12: // com.vn.talvivan.feature.notificationdot.db.NotificationDotDao 
          // Read by MainViewModel, AnalysisViewModel, RetryCaptureViewModel and the messaging
          // service, all of which share this one DAO.
          return (T) ScanningModule_ProvideNotificationDotDaoFactory.provideNotificationDotDao(singletonCImpl.provideTalvivanDatabaseProvider.get());

          case 13: // com.vn.talvivan.feature.main.repository.ContentRepositoryImpl 
          // The repository receives the cached ContentService, so every content read goes through
          // the one Retrofit client.
          return (T) ArticleModule_ProvideContentRepositoryFactory.provideContentRepository(singletonCImpl.provideContentServiceProvider.get());

          case 14: // com.vn.talvivan.feature.main.data.ContentService 
          // Built from the shared Retrofit like the other API services.
          return (T) ArticleModule_ProvideContentServiceFactory.provideContentService(singletonCImpl.provideRetrofitProvider.get());

          case 15: // com.vn.talvivan.feature.scanning.faq.FaqEvents 
          // A plain constructor with no dependencies. Caching it is what makes it a shared
          // channel.
          return (T) new FaqEvents();

          // Only an id outside 0 to 15 gets here, and it fails with an AssertionError that carries
          // the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
