/*
 * Declares the hook a component uses to inject dependencies into an ArticleDetailFragment.
 */
package com.vn.talvivan.feature.main.home.detail;

public interface ArticleDetailFragment_GeneratedInjector {
  void injectArticleDetailFragment(ArticleDetailFragment articleDetailFragment);
}
