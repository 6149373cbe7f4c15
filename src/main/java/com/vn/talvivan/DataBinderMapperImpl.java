/*
 * Turns an inflated data-binding layout into its generated binding class and answers the reverse
 * lookups a DataBinderMapper provides. getDataBinder maps the layout's R id to a small local
 * constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag, and builds the matching
 * Impl with the given component. getLayoutId goes from a tag string back to the R id, and
 * convertBrIdToString goes from a BR id to its property name. The SparseIntArray is filled when
 * the class initialises and each nested holder on first use. After that, every table is only read.
 */
package com.vn.talvivan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vn.talvivan.databinding.FragmentAnalysisResultBindingImpl;
import com.vn.talvivan.databinding.FragmentArticleDetailBindingImpl;
import com.vn.talvivan.databinding.FragmentAuthenticationBindingImpl;
import com.vn.talvivan.databinding.FragmentChangeEmailBindingImpl;
import com.vn.talvivan.databinding.FragmentClarificationBindingImpl;
import com.vn.talvivan.databinding.FragmentContactBindingImpl;
import com.vn.talvivan.databinding.FragmentHomeBindingImpl;
import com.vn.talvivan.databinding.FragmentInstructionsBindingImpl;
import com.vn.talvivan.databinding.FragmentOnboardingInstructionsBindingImpl;
import com.vn.talvivan.databinding.FragmentPaymentBindingImpl;
import com.vn.talvivan.databinding.FragmentQuestionaireConcludingBindingImpl;
import com.vn.talvivan.databinding.FragmentQuestionaireOngoingBindingImpl;
import com.vn.talvivan.databinding.FragmentResultsBindingImpl;
import com.vn.talvivan.databinding.FragmentRetryCaptureBindingImpl;
import com.vn.talvivan.databinding.FragmentStartOnboardingBindingImpl;
import com.vn.talvivan.databinding.FragmentSuggestConsultationBindingImpl;
import com.vn.talvivan.databinding.FragmentTakePictureBindingImpl;
import com.vn.talvivan.databinding.ItemArticleBindingImpl;
import com.vn.talvivan.databinding.ItemBinaryQuestionBindingImpl;
import com.vn.talvivan.databinding.ItemHistoryEntryBindingImpl;
import com.vn.talvivan.databinding.ItemHomeHistoryBindingImpl;
import com.vn.talvivan.databinding.ItemHomePartnerBindingImpl;
import com.vn.talvivan.databinding.ItemInstructionBindingImpl;
import com.vn.talvivan.databinding.ItemOnboardingPageBindingImpl;
import com.vn.talvivan.databinding.ItemOpenQuestionBindingImpl;
import com.vn.talvivan.databinding.ItemTernaryQuestionBindingImpl;
import com.vn.talvivan.databinding.ItemTypeOfCancerBindingImpl;
import com.vn.talvivan.databinding.LayoutTakePictureConsentBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps each data-binding layout of the app to its generated *BindingImpl. A layout's root carries
 * the tag "layout/<name>_0"; the tag is checked before the Impl is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 28 and start at 1 because SparseIntArray.get returns 0 for a key it
   * lacks, which getDataBinder reads as an unknown layout.
   */
  private static final int LAYOUT_FRAGMENTANALYSISRESULT = 1;

  private static final int LAYOUT_FRAGMENTARTICLEDETAIL = 2;

  private static final int LAYOUT_FRAGMENTAUTHENTICATION = 3;

  private static final int LAYOUT_FRAGMENTCHANGEEMAIL = 4;

  private static final int LAYOUT_FRAGMENTCLARIFICATION = 5;

  private static final int LAYOUT_FRAGMENTCONTACT = 6;

  private static final int LAYOUT_FRAGMENTHOME = 7;

  private static final int LAYOUT_FRAGMENTONBOARDINGINSTRUCTIONS = 8;

  private static final int LAYOUT_FRAGMENTPAYMENT = 9;

  private static final int LAYOUT_FRAGMENTQUESTIONAIRECONCLUDING = 10;

  private static final int LAYOUT_FRAGMENTQUESTIONAIREONGOING = 11;

  private static final int LAYOUT_FRAGMENTRESULTS = 12;

  private static final int LAYOUT_FRAGMENTRETRYCAPTURE = 13;

  private static final int LAYOUT_FRAGMENTSTARTONBOARDING = 14;

  private static final int LAYOUT_FRAGMENTSUGGESTCONSULTATION = 15;

  private static final int LAYOUT_FRAGMENTTAKEPICTURE = 16;

  private static final int LAYOUT_ITEMARTICLE = 17;

  private static final int LAYOUT_ITEMBINARYQUESTION = 18;

  private static final int LAYOUT_ITEMHISTORYENTRY = 19;

  private static final int LAYOUT_ITEMHOMEHISTORY = 20;

  private static final int LAYOUT_ITEMHOMEPARTNER = 21;

  private static final int LAYOUT_ITEMINSTRUCTION = 22;

  private static final int LAYOUT_ITEMONBOARDINGPAGE = 23;

  private static final int LAYOUT_ITEMOPENQUESTION = 24;

  private static final int LAYOUT_ITEMTERNARYQUESTION = 25;

  private static final int LAYOUT_ITEMTYPEOFCANCER = 26;

  private static final int LAYOUT_LAYOUTTAKEPICTURECONSENT = 27;

  /**
   * fragment_instructions has the last local id, out of alphabetical order; only distinctness
   * matters, since each value selects one switch case.
   */
  private static final int LAYOUT_FRAGMENTINSTRUCTIONS = 28;

  /**
   * 27 is only an initial capacity; the array grows to hold all 28 entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Keys are the app's R.layout ids and values the local ids above; a layout listed here also
    // needs a switch case in getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.fragment_analysis_result, LAYOUT_FRAGMENTANALYSISRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.fragment_article_detail, LAYOUT_FRAGMENTARTICLEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.fragment_authentication, LAYOUT_FRAGMENTAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.fragment_change_email, LAYOUT_FRAGMENTCHANGEEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.fragment_clarification, LAYOUT_FRAGMENTCLARIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.fragment_contact, LAYOUT_FRAGMENTCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.fragment_onboarding_instructions, LAYOUT_FRAGMENTONBOARDINGINSTRUCTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.fragment_questionaire_concluding, LAYOUT_FRAGMENTQUESTIONAIRECONCLUDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.fragment_questionaire_ongoing, LAYOUT_FRAGMENTQUESTIONAIREONGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.fragment_results, LAYOUT_FRAGMENTRESULTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.fragment_retry_capture, LAYOUT_FRAGMENTRETRYCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.fragment_start_onboarding, LAYOUT_FRAGMENTSTARTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.fragment_suggest_consultation, LAYOUT_FRAGMENTSUGGESTCONSULTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.fragment_take_picture, LAYOUT_FRAGMENTTAKEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.item_article, LAYOUT_ITEMARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.item_binary_question, LAYOUT_ITEMBINARYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.item_history_entry, LAYOUT_ITEMHISTORYENTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.item_home_history, LAYOUT_ITEMHOMEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.item_home_partner, LAYOUT_ITEMHOMEPARTNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.item_instruction, LAYOUT_ITEMINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.item_onboarding_page, LAYOUT_ITEMONBOARDINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.item_open_question, LAYOUT_ITEMOPENQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.item_ternary_question, LAYOUT_ITEMTERNARYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.item_type_of_cancer, LAYOUT_ITEMTYPEOFCANCER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.layout_take_picture_consent, LAYOUT_LAYOUTTAKEPICTURECONSENT);
    // The order of the puts does not matter, since SparseIntArray keeps its keys sorted for its
    // binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.vn.talvivan.R.layout.fragment_instructions, LAYOUT_FRAGMENTINSTRUCTIONS);
  }

  /**
   * Builds the binding for a single root view: R.layout.fragment_home gives local id 7, whose case
   * accepts only the tag layout/fragment_home_0 and returns a FragmentHomeBindingImpl for that
   * view and component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, so the method returns null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here, before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case either returns or throws, so none falls through; the cases do not follow the
      // order of the local ids.
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTANALYSISRESULT: {
          // Calling equals on the constant string rejects a tag that is not a String as well as
          // one that names another layout.
          if ("layout/fragment_analysis_result_0".equals(tag)) {
            return new FragmentAnalysisResultBindingImpl(component, view);
          }
          // The message gives the expected layout and the tag found, as when a root tagged
          // layout/fragment_home_0 arrives with fragment_analysis_result's id.
          throw new IllegalArgumentException("The tag for fragment_analysis_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTARTICLEDETAIL: {
          if ("layout/fragment_article_detail_0".equals(tag)) {
            return new FragmentArticleDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_article_detail is invalid. Received: " + tag);
        }
        // Local id 3: the binding is built on the view passed in, which is the same view whose tag
        // was checked.
        case  LAYOUT_FRAGMENTAUTHENTICATION: {
          if ("layout/fragment_authentication_0".equals(tag)) {
            return new FragmentAuthenticationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEEMAIL: {
          if ("layout/fragment_change_email_0".equals(tag)) {
            return new FragmentChangeEmailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_email is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLARIFICATION: {
          if ("layout/fragment_clarification_0".equals(tag)) {
            return new FragmentClarificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clarification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACT: {
          if ("layout/fragment_contact_0".equals(tag)) {
            return new FragmentContactBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact is invalid. Received: " + tag);
        }
        // Local id 7, the case traced above for fragment_home.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGINSTRUCTIONS: {
          if ("layout/fragment_onboarding_instructions_0".equals(tag)) {
            return new FragmentOnboardingInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_instructions is invalid. Received: " + tag);
        }
        // Local id 9: the component is handed unchanged to the Impl's constructor, as in every
        // case.
        case  LAYOUT_FRAGMENTPAYMENT: {
          if ("layout/fragment_payment_0".equals(tag)) {
            return new FragmentPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONAIRECONCLUDING: {
          if ("layout/fragment_questionaire_concluding_0".equals(tag)) {
            return new FragmentQuestionaireConcludingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questionaire_concluding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONAIREONGOING: {
          if ("layout/fragment_questionaire_ongoing_0".equals(tag)) {
            return new FragmentQuestionaireOngoingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_questionaire_ongoing is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESULTS: {
          if ("layout/fragment_results_0".equals(tag)) {
            return new FragmentResultsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_results is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRETRYCAPTURE: {
          if ("layout/fragment_retry_capture_0".equals(tag)) {
            return new FragmentRetryCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_retry_capture is invalid. Received: " + tag);
        }
        // Local id 14: only the exact string layout/fragment_start_onboarding_0 is accepted, so a
        // tag with any other suffix throws.
        case  LAYOUT_FRAGMENTSTARTONBOARDING: {
          if ("layout/fragment_start_onboarding_0".equals(tag)) {
            return new FragmentStartOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_start_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUGGESTCONSULTATION: {
          if ("layout/fragment_suggest_consultation_0".equals(tag)) {
            return new FragmentSuggestConsultationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggest_consultation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAKEPICTURE: {
          if ("layout/fragment_take_picture_0".equals(tag)) {
            return new FragmentTakePictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_take_picture is invalid. Received: " + tag);
        }
        // Local id 17 is the first of the item_ layouts, which take the same single-view path as
        // the fragment layouts.
        case  LAYOUT_ITEMARTICLE: {
          if ("layout/item_article_0".equals(tag)) {
            return new ItemArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBINARYQUESTION: {
          if ("layout/item_binary_question_0".equals(tag)) {
            return new ItemBinaryQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_binary_question is invalid. Received: " + tag);
        }
        // Local id 19: a mismatched tag throws IllegalArgumentException instead of returning null,
        // so a wrong root shows up at once.
        case  LAYOUT_ITEMHISTORYENTRY: {
          if ("layout/item_history_entry_0".equals(tag)) {
            return new ItemHistoryEntryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_entry is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEHISTORY: {
          if ("layout/item_home_history_0".equals(tag)) {
            return new ItemHomeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPARTNER: {
          if ("layout/item_home_partner_0".equals(tag)) {
            return new ItemHomePartnerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_partner is invalid. Received: " + tag);
        }
        // Local id 28 sits between the cases for 21 and 22; because the value selects the case,
        // its position has no effect.
        case  LAYOUT_FRAGMENTINSTRUCTIONS: {
          if ("layout/fragment_instructions_0".equals(tag)) {
            return new FragmentInstructionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_instructions is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINSTRUCTION: {
          if ("layout/item_instruction_0".equals(tag)) {
            return new ItemInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBOARDINGPAGE: {
          if ("layout/item_onboarding_page_0".equals(tag)) {
            return new ItemOnboardingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_onboarding_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOPENQUESTION: {
          if ("layout/item_open_question_0".equals(tag)) {
            return new ItemOpenQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_open_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTERNARYQUESTION: {
          if ("layout/item_ternary_question_0".equals(tag)) {
            return new ItemTernaryQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ternary_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTYPEOFCANCER: {
          if ("layout/item_type_of_cancer_0".equals(tag)) {
            return new ItemTypeOfCancerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_of_cancer is invalid. Received: " + tag);
        }
        // The last case, local id 27.
        case  LAYOUT_LAYOUTTAKEPICTURECONSENT: {
          if ("layout/layout_take_picture_consent_0".equals(tag)) {
            return new LayoutTakePictureConsentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_take_picture_consent is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every case returns or
    // throws.
    return null;
  }

  /**
   * The multi-root variant returns null for null or empty views; for a known layout views[0] must
   * still carry a tag, but the switch has no cases, so every call that passes that check also
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverses the tag check: layout/fragment_home_0 gives R.layout.fragment_home, while null or an
   * unlisted tag gives 0, the same unknown value that INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Checking tmpVal for null avoids unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a BR id's property name: 3 gives viewModel and 0 gives _all, while ids outside 0 to 3
   * give null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An empty list, so this mapper adds no further mappers to a merged mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  /**
   * A holder class, so the BR table is built on the first convertBrIdToString call and not when
   * the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity matches the four ids, 0 to 3, put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "enabled");
      sKeys.put(2, "question");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * A holder built on the first getLayoutId call; each key is exactly the string that the matching
   * getDataBinder case accepts, so a new layout needs an entry here as well.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 27 is an initial capacity, not a limit; the block below puts 28 tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Values are the same R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP uses as keys, so an id
      // from getLayoutId, passed to getDataBinder with the same root, reaches the case that
      // accepts that tag.
      sKeys.put("layout/fragment_analysis_result_0", com.vn.talvivan.R.layout.fragment_analysis_result);
      sKeys.put("layout/fragment_article_detail_0", com.vn.talvivan.R.layout.fragment_article_detail);
      sKeys.put("layout/fragment_authentication_0", com.vn.talvivan.R.layout.fragment_authentication);
      sKeys.put("layout/fragment_change_email_0", com.vn.talvivan.R.layout.fragment_change_email);
      sKeys.put("layout/fragment_clarification_0", com.vn.talvivan.R.layout.fragment_clarification);
      sKeys.put("layout/fragment_contact_0", com.vn.talvivan.R.layout.fragment_contact);
      sKeys.put("layout/fragment_home_0", com.vn.talvivan.R.layout.fragment_home);
      sKeys.put("layout/fragment_onboarding_instructions_0", com.vn.talvivan.R.layout.fragment_onboarding_instructions);
      sKeys.put("layout/fragment_payment_0", com.vn.talvivan.R.layout.fragment_payment);
      sKeys.put("layout/fragment_questionaire_concluding_0", com.vn.talvivan.R.layout.fragment_questionaire_concluding);
      sKeys.put("layout/fragment_questionaire_ongoing_0", com.vn.talvivan.R.layout.fragment_questionaire_ongoing);
      sKeys.put("layout/fragment_results_0", com.vn.talvivan.R.layout.fragment_results);
      sKeys.put("layout/fragment_retry_capture_0", com.vn.talvivan.R.layout.fragment_retry_capture);
      sKeys.put("layout/fragment_start_onboarding_0", com.vn.talvivan.R.layout.fragment_start_onboarding);
      sKeys.put("layout/fragment_suggest_consultation_0", com.vn.talvivan.R.layout.fragment_suggest_consultation);
      sKeys.put("layout/fragment_take_picture_0", com.vn.talvivan.R.layout.fragment_take_picture);
      sKeys.put("layout/item_article_0", com.vn.talvivan.R.layout.item_article);
      sKeys.put("layout/item_binary_question_0", com.vn.talvivan.R.layout.item_binary_question);
      sKeys.put("layout/item_history_entry_0", com.vn.talvivan.R.layout.item_history_entry);
      sKeys.put("layout/item_home_history_0", com.vn.talvivan.R.layout.item_home_history);
      sKeys.put("layout/item_home_partner_0", com.vn.talvivan.R.layout.item_home_partner);
      sKeys.put("layout/item_instruction_0", com.vn.talvivan.R.layout.item_instruction);
      sKeys.put("layout/item_onboarding_page_0", com.vn.talvivan.R.layout.item_onboarding_page);
      sKeys.put("layout/item_open_question_0", com.vn.talvivan.R.layout.item_open_question);
      sKeys.put("layout/item_ternary_question_0", com.vn.talvivan.R.layout.item_ternary_question);
      sKeys.put("layout/item_type_of_cancer_0", com.vn.talvivan.R.layout.item_type_of_cancer);
      sKeys.put("layout/layout_take_picture_consent_0", com.vn.talvivan.R.layout.layout_take_picture_consent);
      // fragment_instructions is last here too, matching its place in the static table; the order
      // of the puts plays no part in a HashMap.
      sKeys.put("layout/fragment_instructions_0", com.vn.talvivan.R.layout.fragment_instructions);
    }
  }
}
