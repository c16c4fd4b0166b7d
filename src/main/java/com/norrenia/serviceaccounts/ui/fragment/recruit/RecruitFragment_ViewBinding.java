/*
 * Binds the recruit fragment's layout views into the fragment's fields and sends clicks on six of
 * them to the fragment's single onClick method. The constructor looks up each view by id in the
 * given root view, casts it and stores it in the fragment. For clickable views it also keeps the
 * untyped view in one of this class's own fields. unbind later uses those fields to detach the
 * listeners. The constructor must run once when the layout exists, and unbind at most once after
 * it; a second unbind throws.
 */
package com.norrenia.serviceaccounts.ui.fragment.recruit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.core.widget.procamera.PagerSlidingTabStrip;
import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.view.TwoLabelView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public class RecruitFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; a null value marks the bindings as already cleared.
   */
  private RecruitFragment target;

  /**
   * Each of these view fields keeps one clickable view so that unbind can remove its listener
   * without looking the view up again.
   */
  private View view7f0800f6;

  private View view7f0800e5;

  private View view7f0805bd;

  private View view7f0803c0;

  private View view7f0803c1;

  private View view7f080172;

  /**
   * The source view must contain every id used below. The lookups run in order, and the first
   * missing view or wrong type stops binding with an exception whose text includes the quoted
   * description, so a failure names the field involved.
   */
  public RecruitFragment_ViewBinding(final RecruitFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one call, for fields that need no
    // click handling.
    target.postTextV = Utils.findRequiredViewAsType(source, R.id.post_textV, "field 'postTextV'", TextView.class);
    target.cityTextV = Utils.findRequiredViewAsType(source, R.id.city_textV, "field 'cityTextV'", TextView.class);
    target.experienceTextV = Utils.findRequiredViewAsType(source, R.id.experience_textV, "field 'experienceTextV'", TextView.class);
    target.natureTextV = Utils.findRequiredViewAsType(source, R.id.nature_textV, "field 'natureTextV'", TextView.class);
    target.educationTextV = Utils.findRequiredViewAsType(source, R.id.education_textV, "field 'educationTextV'", TextView.class);
    target.priceTextV = Utils.findRequiredViewAsType(source, R.id.price_textV, "field 'priceTextV'", TextView.class);
    target.postDescTextV = Utils.findRequiredViewAsType(source, R.id.post_desc_textV, "field 'postDescTextV'", TextView.class);
    target.postWealLl = Utils.findRequiredViewAsType(source, R.id.post_weal_ll, "field 'postWealLl'", LinearLayout.class);
    target.postWealTextV = Utils.findRequiredViewAsType(source, R.id.post_weal_textV, "field 'postWealTextV'", TextView.class);
    target.albumLl = Utils.findRequiredViewAsType(source, R.id.album_ll, "field 'albumLl'", LinearLayout.class);
    target.albumRecyclerV = Utils.findRequiredViewAsType(source, R.id.album_recyclerV, "field 'albumRecyclerV'", RecyclerView.class);
    target.companyCoverImgV = Utils.findRequiredViewAsType(source, R.id.company_cover_imgV, "field 'companyCoverImgV'", QMUIRadiusImageView.class);
    target.companyNameTextV = Utils.findRequiredViewAsType(source, R.id.company_name_textV, "field 'companyNameTextV'", TextView.class);
    target.companyDescTextV = Utils.findRequiredViewAsType(source, R.id.company_desc_textV, "field 'companyDescTextV'", TextView.class);
    target.companyLocTextV = Utils.findRequiredViewAsType(source, R.id.company_loc_textV, "field 'companyLocTextV'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", PagerSlidingTabStrip.class);
    target.twoLabelView = Utils.findRequiredViewAsType(source, R.id.two_label_view, "field 'twoLabelView'", TwoLabelView.class);
    target.contentViewPager = Utils.findRequiredViewAsType(source, R.id.content_viewPager, "field 'contentViewPager'", ViewPager.class);
    // Clickable views are fetched untyped first, so the same reference can be cast for the
    // fragment field and kept for listener removal. The description names both the field and the
    // method, so an error points at either use.
    view = Utils.findRequiredView(source, R.id.cvideo_bottom_commend, "field 'cvideoBottomCommend' and method 'onClick'");
    target.cvideoBottomCommend = Utils.castView(view, R.id.cvideo_bottom_commend, "field 'cvideoBottomCommend'", LinearLayout.class);
    view7f0800f6 = view;
    // The debouncing listener ignores further clicks on this or any other debounced view until the
    // first click has been posted back to the main thread, which blocks double taps from firing
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the final constructor parameter, not this.target, so it still
        // reaches the fragment after unbind nulls the field; only removing the listener breaks
        // that link.
        target.onClick(p0);
      }
    });
    target.contrctImgV = Utils.findRequiredViewAsType(source, R.id.contrct_imgV, "field 'contrctImgV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.contrct_ll, "field 'contrctLl' and method 'onClick'");
    target.contrctLl = Utils.castView(view, R.id.contrct_ll, "field 'contrctLl'", LinearLayout.class);
    view7f0800e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dianzan = Utils.findRequiredViewAsType(source, R.id.dianzan, "field 'dianzan'", ImageView.class);
    target.dianzanNum = Utils.findRequiredViewAsType(source, R.id.dianzan_num, "field 'dianzanNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dianzan_rl, "field 'dianzanRl' and method 'onClick'");
    target.dianzanRl = Utils.castView(view, R.id.dianzan_rl, "field 'dianzanRl'", RelativeLayout.class);
    view7f0805bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_collect, "field 'imageCollect' and method 'onClick'");
    target.imageCollect = Utils.castView(view, R.id.image_collect, "field 'imageCollect'", ImageView.class);
    view7f0803c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    view7f0803c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.communtyuFavlLayout = Utils.findRequiredViewAsType(source, R.id.communtyu_favl_layout, "field 'communtyuFavlLayout'", LinearLayout.class);
    // The company row is cast to QMUILinearLayout, so the layout element with this id must be that
    // type or a subclass, or binding fails.
    view = Utils.findRequiredView(source, R.id.company_ll, "field 'companyLl' and method 'onClick'");
    target.companyLl = Utils.castView(view, R.id.company_ll, "field 'companyLl'", QMUILinearLayout.class);
    view7f080172 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local before the guard, so the rest of the method works on the
    // fragment even after the field is cleared.
    RecruitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before any other work means a repeated call fails at the guard above
    // instead of running the cleanup twice.
    this.target = null;

    // Nulling the fragment's view fields stops it from keeping the destroyed view tree alive; any
    // use of them after unbind throws a NullPointerException.
    target.postTextV = null;
    target.cityTextV = null;
    target.experienceTextV = null;
    target.natureTextV = null;
    target.educationTextV = null;
    target.priceTextV = null;
    target.postDescTextV = null;
    target.postWealLl = null;
    target.postWealTextV = null;
    target.albumLl = null;
    target.albumRecyclerV = null;
    target.companyCoverImgV = null;
    target.companyNameTextV = null;
    target.companyDescTextV = null;
    target.companyLocTextV = null;
    target.tabLayout = null;
    target.twoLabelView = null;
    target.contentViewPager = null;
    target.cvideoBottomCommend = null;
    target.contrctImgV = null;
    target.contrctLl = null;
    target.dianzan = null;
    target.dianzanNum = null;
    target.dianzanRl = null;
    target.imageCollect = null;
    target.share = null;
    target.communtyuFavlLayout = null;
    target.companyLl = null;

    // These fields are never null here, because the constructor either set all of them or threw.
    // Removing each listener releases the anonymous listener and, through it, the fragment it
    // captured.
    view7f0800f6.setOnClickListener(null);
    view7f0800f6 = null;
    view7f0800e5.setOnClickListener(null);
    view7f0800e5 = null;
    view7f0805bd.setOnClickListener(null);
    view7f0805bd = null;
    view7f0803c0.setOnClickListener(null);
    view7f0803c0 = null;
    view7f0803c1.setOnClickListener(null);
    view7f0803c1 = null;
    view7f080172.setOnClickListener(null);
    view7f080172 = null;
  }
}
