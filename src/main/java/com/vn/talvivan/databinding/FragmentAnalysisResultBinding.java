/*
 * Declares the data binding for fragment_analysis_result: public final references to thirteen
 * views, plus a bindable AnalysisViewModel slot whose setter a subclass must supply. The static
 * inflate and bind methods all route to ViewDataBinding. Each passes the layout id and either the
 * default component from DataBindingUtil or one the caller gives, and the result is typed or cast
 * as this class.
 */
package com.vn.talvivan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vn.talvivan.R;
import com.vn.talvivan.feature.main.analysis.AnalysisViewModel;

public abstract class FragmentAnalysisResultBinding extends ViewDataBinding {
  public final ImageView ivAnalysisResultHappy;

  public final ImageView ivAnalysisResultSceptical;

  public final ImageView ivDoctor;

  public final ImageView ivMole;

  public final RecyclerView rvConversation;

  public final TextView tvAnalysisResult;

  public final TextView tvDoctorName;

  public final TextView tvDoctorResult;

  public final TextView tvFeedbackRequest;

  public final TextView tvFutureInquiry;

  public final TextView tvShareApp;

  public final LinearLayout wDiagnosis;

  public final LinearLayout wFutureInquiryContainer;

  /**
   * setViewModel in the implementing subclass assigns it; until then it is null, and getViewModel
   * returns null.
   */
  @Bindable
  protected AnalysisViewModel mViewModel;

  protected FragmentAnalysisResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAnalysisResultHappy, ImageView ivAnalysisResultSceptical, ImageView ivDoctor,
      ImageView ivMole, RecyclerView rvConversation, TextView tvAnalysisResult,
      TextView tvDoctorName, TextView tvDoctorResult, TextView tvFeedbackRequest,
      TextView tvFutureInquiry, TextView tvShareApp, LinearLayout wDiagnosis,
      LinearLayout wFutureInquiryContainer) {
    // _localFieldCount tells the base class how many observable fields this binding may track; the
    // subclass shown passes 1.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnalysisResultHappy = ivAnalysisResultHappy;
    this.ivAnalysisResultSceptical = ivAnalysisResultSceptical;
    this.ivDoctor = ivDoctor;
    this.ivMole = ivMole;
    this.rvConversation = rvConversation;
    this.tvAnalysisResult = tvAnalysisResult;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorResult = tvDoctorResult;
    this.tvFeedbackRequest = tvFeedbackRequest;
    this.tvFutureInquiry = tvFutureInquiry;
    this.tvShareApp = tvShareApp;
    this.wDiagnosis = wDiagnosis;
    this.wFutureInquiryContainer = wFutureInquiryContainer;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind so the bound text
   * views pick up its data.
   */
  public abstract void setViewModel(AnalysisViewModel viewModel);

  public AnalysisViewModel getViewModel() {
    return mViewModel;
  }

  public static FragmentAnalysisResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Attaching is left to inflateInternal through attachToRoot, unlike the view bindings that add
    // the view by hand.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnalysisResultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentAnalysisResultBinding>inflateInternal(inflater, R.layout.fragment_analysis_result, root, attachToRoot, component);
  }

  public static FragmentAnalysisResultBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnalysisResultBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentAnalysisResultBinding>inflateInternal(inflater, R.layout.fragment_analysis_result, null, false, component);
  }

  public static FragmentAnalysisResultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnalysisResultBinding bind(View view, Object component) {
    // The base bind returns an untyped binding for this layout id, so the cast assumes the view
    // was inflated from fragment_analysis_result.
    return (FragmentAnalysisResultBinding)bind(component, view, R.layout.fragment_analysis_result);
  }
}
