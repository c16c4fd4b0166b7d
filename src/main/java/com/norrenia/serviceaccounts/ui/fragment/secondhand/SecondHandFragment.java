/*
 * Inflates the second-hand item layout, binds its views and shows the title argument. Clicks on
 * follow_btn only toggle its selected state, with no report; every other bound click goes to
 * PostClicks with the like, like count and collect views it toggles. The views exist only between
 * bind in onCreateView and unbind in onDestroyView.
 */
package com.norrenia.serviceaccounts.ui.fragment.secondhand;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.norrenia.core.widget.CircleImageView;
import com.norrenia.core.widget.procamera.PagerSlidingTabStrip;
import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.ui.MainActivity;
import com.norrenia.serviceaccounts.ui.PostClicks;
import com.norrenia.serviceaccounts.view.TwoLabelView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.youth.banner.Banner;

/**
 * The detail screen of a second-hand item. Its arguments hold the post's id and title
 * (MainActivity.EXTRA_ID, EXTRA_TITLE); the views are bound by SecondHandFragment_ViewBinding.
 */
public class SecondHandFragment extends Fragment {
    /**
     * Bound fields must not be private, since ButterKnife's generated binder assigns them
     * directly; each id must exist in fragment_second_hand or binding fails.
     */
    @BindView(R.id.avatar_imgV)
    CircleImageView avatarImgV;
    @BindView(R.id.verify_imgV)
    ImageView verifyImgV;
    @BindView(R.id.name_textV)
    TextView nameTextV;
    @BindView(R.id.time_textV)
    TextView timeTextV;
    @BindView(R.id.verify_textV)
    TextView verifyTextV;
    @BindView(R.id.follow_btn)
    QMUIRoundButton followBtn;
    @BindView(R.id.cover_banner)
    Banner coverBanner;
    @BindView(R.id.title_textV)
    TextView titleTextV;
    @BindView(R.id.price_textV)
    TextView priceTextV;
    @BindView(R.id.origin_price_textV)
    TextView originPriceTextV;
    @BindView(R.id.delivery_btn)
    QMUIRoundButton deliveryBtn;
    @BindView(R.id.content_textV)
    TextView contentTextV;
    @BindView(R.id.tab_layout)
    PagerSlidingTabStrip tabLayout;
    @BindView(R.id.two_label_view)
    TwoLabelView twoLabelView;
    @BindView(R.id.content_viewPager)
    ViewPager contentViewPager;
    @BindView(R.id.cvideo_bottom_commend)
    LinearLayout cvideoBottomCommend;
    @BindView(R.id.contrct_imgV)
    ImageView contrctImgV;
    @BindView(R.id.contrct_ll)
    LinearLayout contrctLl;
    /**
     * These three are passed to PostClicks, which toggles them and updates the count.
     */
    @BindView(R.id.dianzan)
    ImageView dianzan;
    @BindView(R.id.dianzan_num)
    TextView dianzanNum;
    @BindView(R.id.dianzan_rl)
    RelativeLayout dianzanRl;
    @BindView(R.id.image_collect)
    ImageView imageCollect;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.communtyu_favl_layout)
    LinearLayout communtyuFavlLayout;
    @BindView(R.id.loc_textV)
    TextView locTextV;
    /**
     * Set anew by every onCreateView, so each view hierarchy gets its own unbind.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_second_hand, container, false);
        unbinder = ButterKnife.bind(this, view);
        // titleTextV is null until bind; requireArguments throws IllegalStateException without
        // arguments, and a missing title shows as empty text.
        titleTextV.setText(requireArguments().getString(MainActivity.EXTRA_TITLE));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields so no destroyed view is kept; calling unbind twice throws
        // IllegalStateException.
        unbinder.unbind();
    }

    /**
     * avatar_imgV and loc_textV have no branch in PostClicks, so they are reported as page visits
     * named by their id.
     */
    @OnClick({R.id.avatar_imgV, R.id.follow_btn, R.id.cvideo_bottom_commend, R.id.contrct_ll, R.id.dianzan_rl,
            R.id.image_collect, R.id.share, R.id.loc_textV})
    public void onClick(View view) {
        // Follow lives only in the button's selected state; no report is sent for it.
        if (view.getId() == R.id.follow_btn) {
            followBtn.setSelected(!followBtn.isSelected());
        } else {
            PostClicks.onClick(this, view, dianzan, dianzanNum, imageCollect);
        }
    }
}
