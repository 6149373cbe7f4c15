/*
 * Builds the navigation requests that start from the home screen, each pairing an action id with
 * an argument Bundle. Callers use the companion factory functions, since the classes that carry
 * arguments are private. Actions with arguments get a private data class whose getter fills a
 * Bundle under fixed keys. Actions without arguments use ActionOnlyNavDirections, and the global
 * actions pass straight to MobileNavigationDirections. Each key must match the name the
 * destination reads.
 */
package com.vn.talvivan.feature.main.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.vn.talvivan.MobileNavigationDirections
import com.vn.talvivan.R
import com.vn.talvivan.feature.main.repository.Article
import com.vn.talvivan.feature.retrycapture.RetryCaptureParameters
import java.io.Serializable

/**
 * The private constructor means no instance is ever made; all access goes through the companion
 * object.
 */
class HomeFragmentDirections private constructor() {
  /**
   * The cancerTitle is nullable, and a null is stored as-is under "cancer_title", so the
   * destination must handle a missing title.
   */
  private data class ActionNavHomeToTypeOfCancerDetail(
    val cancerTitle: String? = "Melanoma"
  ) : NavDirections {
    override val actionId: Int = R.id.action_nav_home_to_type_of_cancer_detail

    /**
     * Each read of arguments builds a new Bundle, so changing one returned Bundle does not affect
     * later reads.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cancer_title", this.cancerTitle)
        return result
      }
  }

  /**
   * Being a data class, two directions with the same id compare equal.
   */
  private data class ActionNavigationHomeToAnalysisResultFragment(
    val id: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_home_to_analysisResultFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  private data class ActionNavigationHomeToArticleDetailFragment(
    val article: Article
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_home_to_articleDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs at runtime on Article's declared class. Parcelable is tried first, so a
        // type that implements both interfaces is stored with putParcelable. If it implements
        // neither, the exception is thrown only when arguments is read, not when the direction is
        // created.
        if (Parcelable::class.java.isAssignableFrom(Article::class.java)) {
          result.putParcelable("article", this.article as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Article::class.java)) {
          result.putSerializable("article", this.article as Serializable)
        } else {
          throw UnsupportedOperationException(Article::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionNavigationHomeToRetryCaptureFragment(
    val retryCaptureParameters: RetryCaptureParameters
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_home_to_retryCaptureFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same order applies here as for Article, under the key "retryCaptureParameters".
        if (Parcelable::class.java.isAssignableFrom(RetryCaptureParameters::class.java)) {
          result.putParcelable("retryCaptureParameters",
              this.retryCaptureParameters as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RetryCaptureParameters::class.java)) {
          result.putSerializable("retryCaptureParameters",
              this.retryCaptureParameters as Serializable)
        } else {
          throw UnsupportedOperationException(RetryCaptureParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    fun actionNavigationHomeToArticleDetailFragment(article: Article): NavDirections =
        ActionNavigationHomeToArticleDetailFragment(article)

    fun actionNavigationHomeToAnalysisResultFragment(id: String): NavDirections =
        ActionNavigationHomeToAnalysisResultFragment(id)

    fun actionToPaymentDescriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_paymentDescriptionFragment)

    fun actionNavigationHomeToPaymentDescriptionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_paymentDescriptionFragment)

    fun actionNavigationHomeToRetryCaptureFragment(retryCaptureParameters: RetryCaptureParameters):
        NavDirections = ActionNavigationHomeToRetryCaptureFragment(retryCaptureParameters)

    fun actionNavigationHomeToContactFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigation_home_to_contactFragment)

    /**
     * The default "Melanoma" matches the data class default, so omitting the argument and passing
     * it explicitly give equal directions.
     */
    fun actionNavHomeToTypeOfCancerDetail(cancerTitle: String? = "Melanoma"): NavDirections =
        ActionNavHomeToTypeOfCancerDetail(cancerTitle)

    fun actionGlobalToContactFragment(): NavDirections =
        MobileNavigationDirections.actionGlobalToContactFragment()

    fun actionGlobalToNavigationHome(): NavDirections =
        MobileNavigationDirections.actionGlobalToNavigationHome()

    fun actionNavigationHomeToMoleMapperFragment(): NavDirections =
        MobileNavigationDirections.actionNavigationHomeToMoleMapperFragment()

    /**
     * The postAuthRoute defaults to the home destination id and is passed unchanged to the global
     * auth action.
     */
    fun actionGlobalToAuth(postAuthRoute: Int = R.id.navigation_home): NavDirections =
        MobileNavigationDirections.actionGlobalToAuth(postAuthRoute)

    fun actionGlobalToPaymentDescription(): NavDirections =
        MobileNavigationDirections.actionGlobalToPaymentDescription()
  }
}
