/*
 * Binds and clears the banner ad view for the lyrics screen: bind looks up the required view with
 * id adView and casts it into the target's adView field, and unbind sets that field back to null.
 */
package com.MelreVex.TulsiKumar.Activity;

import android.view.View;

import butterknife.ButterKnife;

import com.MelreVex.TulsiKumar.R;

public class SongsLyricsActivity$$ViewBinder<T extends SongsLyricsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.adView, "field 'adView'");
    target.adView = finder.castView(view, R.id.adView, "field 'adView'");
  }

  @Override public void unbind(T target) {
    target.adView = null;
  }
}
