/*
 * Declares the Dagger component tree that Hilt uses for this app. SingletonC is the root,
 * ActivityRetainedC and ServiceC sit under it, ActivityC and ViewModelC sit under
 * ActivityRetainedC, FragmentC and ViewC sit under ActivityC, and ViewWithFragmentC sits under
 * FragmentC. Each small builder module names one subcomponent and binds that subcomponent's
 * Builder to the matching Hilt builder interface, which is how a parent component becomes able to
 * create its child. Each component also implements the injector interfaces of the Android classes
 * it serves, so an activity, fragment, service or view model is only injected if it is listed in
 * the right component here.
 */
package com.vn.talvivan;

import com.vn.talvivan.core.notifications.TalvivanFirebaseMessagingService_GeneratedInjector;
import com.vn.talvivan.di.ArticleModule;
import com.vn.talvivan.di.AuthorizationModule;
import com.vn.talvivan.di.DatabaseModule;
import com.vn.talvivan.di.ErrorHandlerModule;
import com.vn.talvivan.di.NetworkModule;
import com.vn.talvivan.di.PaymentModule;
import com.vn.talvivan.di.ScanningModule;
import com.vn.talvivan.di.StripeModule;
import com.vn.talvivan.feature.authentication.AuthenticationFragment_GeneratedInjector;
import com.vn.talvivan.feature.authentication.AuthenticationViewModel_HiltModules;
import com.vn.talvivan.feature.change_email.ChangeEmailFragment_GeneratedInjector;
import com.vn.talvivan.feature.change_email.ChangeEmailViewModel_HiltModules;
import com.vn.talvivan.feature.contact.ContactFragment_GeneratedInjector;
import com.vn.talvivan.feature.contact.ContactViewModel_HiltModules;
import com.vn.talvivan.feature.main.MainActivity_GeneratedInjector;
import com.vn.talvivan.feature.main.MainViewModel_HiltModules;
import com.vn.talvivan.feature.main.analysis.AnalysisResultFragment_GeneratedInjector;
import com.vn.talvivan.feature.main.analysis.AnalysisViewModel_HiltModules;
import com.vn.talvivan.feature.main.analysis.ClarificationFragment_GeneratedInjector;
import com.vn.talvivan.feature.main.analysis.ClarificationViewModel_HiltModules;
import com.vn.talvivan.feature.main.history.HistoryFragment_GeneratedInjector;
import com.vn.talvivan.feature.main.history.HistoryViewModel_HiltModules;
import com.vn.talvivan.feature.main.home.HomeFragment_GeneratedInjector;
import com.vn.talvivan.feature.main.home.HomeViewModel_HiltModules;
import com.vn.talvivan.feature.main.home.detail.ArticleDetailFragment_GeneratedInjector;
import com.vn.talvivan.feature.main.home.partners.OurPartnersFragment_GeneratedInjector;
import com.vn.talvivan.feature.main.home.partners.OurPartnersViewModel_HiltModules;
import com.vn.talvivan.feature.main.home.typeofcancerdetail.CancerTypeDetailViewModel_HiltModules;
import com.vn.talvivan.feature.main.home.typeofcancerdetail.TypeOfCancerDetailFragment_GeneratedInjector;
import com.vn.talvivan.feature.molemapper.ui.MoleLocationFragment_GeneratedInjector;
import com.vn.talvivan.feature.molemapper.ui.MoleLocationViewModel_HiltModules;
import com.vn.talvivan.feature.molemapper.ui.MoleMapperDetailFragment_GeneratedInjector;
import com.vn.talvivan.feature.molemapper.ui.MoleMapperDetailViewModel_HiltModules;
import com.vn.talvivan.feature.molemapper.ui.MoleMapperSelectEntryFragment_GeneratedInjector;
import com.vn.talvivan.feature.molemapper.ui.MoleMapperSelectEntryViewModel_HiltModules;
import com.vn.talvivan.feature.molemapper.ui.MoleMapperViewModel_HiltModules;
import com.vn.talvivan.feature.onboarding.OnboardingActivity_GeneratedInjector;
import com.vn.talvivan.feature.onboarding.OnboardingInstructionsFragment_GeneratedInjector;
import com.vn.talvivan.feature.payment.presentation.PaymentDescriptionFragment_GeneratedInjector;
import com.vn.talvivan.feature.payment.presentation.PaymentViewModel_HiltModules;
import com.vn.talvivan.feature.questionaire.Questionaire4ViewModel_HiltModules;
import com.vn.talvivan.feature.questionaire.QuestionaireFragment1_GeneratedInjector;
import com.vn.talvivan.feature.questionaire.QuestionaireFragment2_GeneratedInjector;
import com.vn.talvivan.feature.questionaire.QuestionaireFragment3_GeneratedInjector;
import com.vn.talvivan.feature.questionaire.QuestionaireFragment4_GeneratedInjector;
import com.vn.talvivan.feature.questionaire.QuestionnairePagerFragment_GeneratedInjector;
import com.vn.talvivan.feature.retrycapture.RetryCaptureFragment_GeneratedInjector;
import com.vn.talvivan.feature.retrycapture.RetryCaptureViewModel_HiltModules;
import com.vn.talvivan.feature.scanning.ScanningActivity_GeneratedInjector;
import com.vn.talvivan.feature.scanning.ScanningViewModel_HiltModules;
import com.vn.talvivan.feature.scanning.faq.FaqFragment_GeneratedInjector;
import com.vn.talvivan.feature.scanning.faq.FaqViewModel_HiltModules;
import com.vn.talvivan.feature.scanning.suggestconsultation.SuggestConsultationFragment_GeneratedInjector;
import com.vn.talvivan.feature.scanning.suggestconsultation.SuggestConsultationViewModel_HiltModules;
import com.vn.talvivan.feature.scanning.takepicture.ResultsFragment_GeneratedInjector;
import com.vn.talvivan.feature.scanning.takepicture.ResultsViewModel_HiltModules;
import com.vn.talvivan.feature.scanning.takepicture.TakePictureFragment_GeneratedInjector;
import com.vn.talvivan.feature.scanning.takepicture.TakePictureViewModel_HiltModules;
import com.vn.talvivan.feature.scanning.takepicture.instructions.InstructionsFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Serves only as a holder for the nested modules and components; the private constructor keeps it
 * from being instantiated.
 */
public final class TalvivanApplication_HiltComponents {
  private TalvivanApplication_HiltComponents() {
  }

  /**
   * Installed by FragmentC, so a view that is tied to a fragment gets a component that is a child
   * of that fragment's component and can see the fragment's bindings as well as the activity's.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases the builder Dagger makes for ViewWithFragmentC to Hilt's builder type, so any code
     * asking for a ViewWithFragmentComponentBuilder receives one that builds this subcomponent.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, so each fragment component is a child of its host activity's component
   * and inherits activity bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed by ActivityC, so a plain view's component is a child of the activity component
   * and has no access to fragment bindings.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC, so view models are built from the
   * component that outlives configuration changes instead of from one activity instance.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so every activity component is created under the retained
   * component for that activity.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  abstract interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by the root SingletonC, making the retained component the only path from the
   * application scope down to activities, fragments and view models.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC directly, so services are children of the application component and
   * never see activity-level bindings.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Lists no modules of its own, so it exposes only what it inherits from FragmentC and the
   * components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Implements one injector interface per listed fragment, so a single component type can inject
   * any of them. FragmentEntryPoint gives fragments their default view-model factory.
   * ViewWithFragmentComponentBuilderEntryPoint lets views inside a fragment reach the builder that
   * ViewWithFragmentCBuilderModule binds.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AuthenticationFragment_GeneratedInjector,
      ChangeEmailFragment_GeneratedInjector, ContactFragment_GeneratedInjector,
      AnalysisResultFragment_GeneratedInjector, ClarificationFragment_GeneratedInjector,
      HistoryFragment_GeneratedInjector, HomeFragment_GeneratedInjector,
      ArticleDetailFragment_GeneratedInjector, OurPartnersFragment_GeneratedInjector,
      TypeOfCancerDetailFragment_GeneratedInjector, MoleLocationFragment_GeneratedInjector,
      MoleMapperDetailFragment_GeneratedInjector, MoleMapperSelectEntryFragment_GeneratedInjector,
      OnboardingInstructionsFragment_GeneratedInjector, PaymentDescriptionFragment_GeneratedInjector,
      QuestionaireFragment1_GeneratedInjector, QuestionaireFragment2_GeneratedInjector,
      QuestionaireFragment3_GeneratedInjector, QuestionaireFragment4_GeneratedInjector,
      QuestionnairePagerFragment_GeneratedInjector, RetryCaptureFragment_GeneratedInjector,
      FaqFragment_GeneratedInjector, SuggestConsultationFragment_GeneratedInjector,
      ResultsFragment_GeneratedInjector, TakePictureFragment_GeneratedInjector,
      InstructionsFragment_GeneratedInjector, FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Lists no modules, so a view's component only offers bindings inherited from ActivityC and its
   * ancestors.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Each BindsModule contributes one view model's constructor to the map that HiltViewModelFactory
   * reads through ViewModelFactoriesEntryPoint. Only view models whose BindsModule is listed here
   * can be created by that factory. HiltWrapper_HiltViewModelFactory_ViewModelModule supplies the
   * factory-side bindings that the component needs.
   */
  @Subcomponent(
      modules = {
          AnalysisViewModel_HiltModules.BindsModule.class,
          AuthenticationViewModel_HiltModules.BindsModule.class,
          CancerTypeDetailViewModel_HiltModules.BindsModule.class,
          ChangeEmailViewModel_HiltModules.BindsModule.class,
          ClarificationViewModel_HiltModules.BindsModule.class,
          ContactViewModel_HiltModules.BindsModule.class,
          FaqViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MoleLocationViewModel_HiltModules.BindsModule.class,
          MoleMapperDetailViewModel_HiltModules.BindsModule.class,
          MoleMapperSelectEntryViewModel_HiltModules.BindsModule.class,
          MoleMapperViewModel_HiltModules.BindsModule.class,
          OurPartnersViewModel_HiltModules.BindsModule.class,
          PaymentViewModel_HiltModules.BindsModule.class,
          Questionaire4ViewModel_HiltModules.BindsModule.class,
          ResultsViewModel_HiltModules.BindsModule.class,
          RetryCaptureViewModel_HiltModules.BindsModule.class,
          ScanningViewModel_HiltModules.BindsModule.class,
          SuggestConsultationViewModel_HiltModules.BindsModule.class,
          TakePictureViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Injects the three listed activities. Its modules supply the activity bindings and the default
   * view-model factories, and they install the fragment and view builder modules. The builder
   * entry points are how an activity's fragments and views obtain their child components from it.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector, ScanningActivity_GeneratedInjector, ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  @ActivityRetainedScoped
  @Subcomponent(
      modules = {
          AnalysisViewModel_HiltModules.KeyModule.class,
          AuthenticationViewModel_HiltModules.KeyModule.class,
          CancerTypeDetailViewModel_HiltModules.KeyModule.class,
          ChangeEmailViewModel_HiltModules.KeyModule.class,
          ClarificationViewModel_HiltModules.KeyModule.class,
          ContactViewModel_HiltModules.KeyModule.class,
          FaqViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MoleLocationViewModel_HiltModules.KeyModule.class,
          MoleMapperDetailViewModel_HiltModules.KeyModule.class,
          MoleMapperSelectEntryViewModel_HiltModules.KeyModule.class,
          MoleMapperViewModel_HiltModules.KeyModule.class,
          OurPartnersViewModel_HiltModules.KeyModule.class,
          PaymentViewModel_HiltModules.KeyModule.class,
          Questionaire4ViewModel_HiltModules.KeyModule.class,
          ResultsViewModel_HiltModules.KeyModule.class,
          RetryCaptureViewModel_HiltModules.KeyModule.class,
          ScanningViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          SuggestConsultationViewModel_HiltModules.KeyModule.class,
          TakePictureViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Implements the injector for the messaging service and lists no modules, so the service can
   * only receive bindings from SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements TalvivanFirebaseMessagingService_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          ApplicationContextModule.class,
          ArticleModule.class,
          AuthorizationModule.class,
          DatabaseModule.class,
          ErrorHandlerModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          PaymentModule.class,
          ScanningModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          StripeModule.class
      }
  )
  public abstract static class SingletonC implements TalvivanApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent,
      GeneratedComponent {
  }
}
