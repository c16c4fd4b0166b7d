/*
 * Binds the second-hand item fragment's layout views into the fragment's fields and routes clicks
 * on eight of them to the fragment's onClick method. The constructor finds each id in the root
 * view, casts it to the declared type and assigns it to the fragment. Clickable views are also
 * kept in this class's fields so unbind can detach their listeners. unbind then clears the
 * fragment's view fields and drops those listeners. It may run only once, since the fragment
 * reference is cleared first and a repeat call throws.
 */
package com.norrenia.serviceaccounts.ui.fragment.secondhand;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.core.widget.CircleImageView;
import com.norrenia.core.widget.procamera.PagerSlidingTabStrip;
import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.view.TwoLabelView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;

public class SecondHandFragment_ViewBinding implements Unbinder {
  /**
   * Points at the bound fragment until unbind; null afterwards, which the unbind guard checks.
   */
  private SecondHandFragment target;

  /**
   * These fields hold the untyped clickable views only so unbind can clear their listeners;
   * unclickable views are not stored here.
   */
  private View view7f080091;

  private View view7f080390;

  private View view7f0800f6;

  private View view7f0800e5;

  private View view7f0805bd;

  private View view7f0803c0;

  private View view7f0803c1;

  private View view7f0803f2;

  /**
   * Every id below must exist in source with a compatible type. Binding stops at the first missing
   * view or failed cast, with an exception whose text contains the quoted field description.
   */
  public SecondHandFragment_ViewBinding(final SecondHandFragment target, View source) {
    this.target = target;

    View view;
    // The avatar is both bound and clickable, so it is found untyped, cast to CircleImageView for
    // the fragment and kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.avatar_imgV, "field 'avatarImgV' and method 'onClick'");
    target.avatarImgV = Utils.castView(view, R.id.avatar_imgV, "field 'avatarImgV'", CircleImageView.class);
    view7f080091 = view;
    // The debouncing listener drops clicks on any debounced view until the pending click has been
    // posted to the main thread, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All clickable views share the fragment's onClick, which receives the clicked view as its
        // argument. The captured target is the final parameter, so the listener keeps the fragment
        // reachable until the listener is removed.
        target.onClick(p0);
      }
    });
    target.verifyImgV = Utils.findRequiredViewAsType(source, R.id.verify_imgV, "field 'verifyImgV'", ImageView.class);
    target.nameTextV = Utils.findRequiredViewAsType(source, R.id.name_textV, "field 'nameTextV'", TextView.class);
    target.timeTextV = Utils.findRequiredViewAsType(source, R.id.time_textV, "field 'timeTextV'", TextView.class);
    target.verifyTextV = Utils.findRequiredViewAsType(source, R.id.verify_textV, "field 'verifyTextV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.follow_btn, "field 'followBtn' and method 'onClick'");
    target.followBtn = Utils.castView(view, R.id.follow_btn, "field 'followBtn'", QMUIRoundButton.class);
    view7f080390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cover banner is bound as a Banner and given no listener here, so any click handling for
    // it must happen elsewhere.
    target.coverBanner = Utils.findRequiredViewAsType(source, R.id.cover_banner, "field 'coverBanner'", Banner.class);
    target.titleTextV = Utils.findRequiredViewAsType(source, R.id.title_textV, "field 'titleTextV'", TextView.class);
    target.priceTextV = Utils.findRequiredViewAsType(source, R.id.price_textV, "field 'priceTextV'", TextView.class);
    target.originPriceTextV = Utils.findRequiredViewAsType(source, R.id.origin_price_textV, "field 'originPriceTextV'", TextView.class);
    // The delivery button is bound only as a field; unlike the follow button, it gets no click
    // listener in this constructor.
    target.deliveryBtn = Utils.findRequiredViewAsType(source, R.id.delivery_btn, "field 'deliveryBtn'", QMUIRoundButton.class);
    target.contentTextV = Utils.findRequiredViewAsType(source, R.id.content_textV, "field 'contentTextV'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", PagerSlidingTabStrip.class);
    target.twoLabelView = Utils.findRequiredViewAsType(source, R.id.two_label_view, "field 'twoLabelView'", TwoLabelView.class);
    target.contentViewPager = Utils.findRequiredViewAsType(source, R.id.content_viewPager, "field 'contentViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.cvideo_bottom_commend, "field 'cvideoBottomCommend' and method 'onClick'");
    target.cvideoBottomCommend = Utils.castView(view, R.id.cvideo_bottom_commend, "field 'cvideoBottomCommend'", LinearLayout.class);
    view7f0800f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    // A TextView is made clickable here: the location text is bound as a field and also routed to
    // onClick.
    view = Utils.findRequiredView(source, R.id.loc_textV, "field 'locTextV' and method 'onClick'");
    target.locTextV = Utils.castView(view, R.id.loc_textV, "field 'locTextV'", TextView.class);
    view7f0803f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading into a local first lets the method finish cleanup after the field itself has been
    // nulled.
    SecondHandFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before anything else makes a second call fail at the guard rather
    // than repeat the cleanup.
    this.target = null;

    // After this block the fragment holds no views from the released layout, and touching any of
    // these fields throws a NullPointerException.
    target.avatarImgV = null;
    target.verifyImgV = null;
    target.nameTextV = null;
    target.timeTextV = null;
    target.verifyTextV = null;
    target.followBtn = null;
    target.coverBanner = null;
    target.titleTextV = null;
    target.priceTextV = null;
    target.originPriceTextV = null;
    target.deliveryBtn = null;
    target.contentTextV = null;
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
    target.locTextV = null;

    // The constructor has set every stored view, so none of these is null here. Removing each
    // listener releases the anonymous listener that captured the fragment.
    view7f080091.setOnClickListener(null);
    view7f080091 = null;
    view7f080390.setOnClickListener(null);
    view7f080390 = null;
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
    view7f0803f2.setOnClickListener(null);
    view7f0803f2 = null;
  }
}
