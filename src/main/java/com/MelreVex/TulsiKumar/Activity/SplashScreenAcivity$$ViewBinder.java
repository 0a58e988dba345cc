/*
 * Binds and clears the splash screen's two views: bind looks up the required views with ids
 * tv_spalsh and imgLogo and casts them into the target's tv_splash and imgLogo fields, and unbind
 * sets both fields back to null.
 */
package com.MelreVex.TulsiKumar.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.MelreVex.TulsiKumar.R;

public class SplashScreenAcivity$$ViewBinder<T extends SplashScreenAcivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_spalsh, "field 'tv_splash'");
    target.tv_splash = finder.castView(view, R.id.tv_spalsh, "field 'tv_splash'");
    view = finder.findRequiredView(source, R.id.imgLogo, "field 'imgLogo'");
    target.imgLogo = finder.castView(view, R.id.imgLogo, "field 'imgLogo'");
  }

  @Override public void unbind(T target) {
    target.tv_splash = null;
    target.imgLogo = null;
  }
}
