/*
 * Inflates the job post layout, binds its views, shows the title argument and hands every bound
 * click to PostClicks together with the like, like count and collect views that it toggles. The
 * views exist only between bind in onCreateView and unbind in onDestroyView.
 */
package com.norrenia.serviceaccounts.ui.fragment.recruit;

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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.norrenia.core.widget.procamera.PagerSlidingTabStrip;
import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.ui.MainActivity;
import com.norrenia.serviceaccounts.ui.PostClicks;
import com.norrenia.serviceaccounts.view.TwoLabelView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * The detail screen of a job post. Its arguments hold the post's id and title
 * (MainActivity.EXTRA_ID, EXTRA_TITLE); the views are bound by RecruitFragment_ViewBinding.
 */
public class RecruitFragment extends Fragment {
    /**
     * Bound fields must not be private, since ButterKnife's generated binder assigns them
     * directly; each id must exist in fragment_recruit or binding fails.
     */
    @BindView(R.id.post_textV)
    TextView postTextV;
    @BindView(R.id.city_textV)
    TextView cityTextV;
    @BindView(R.id.experience_textV)
    TextView experienceTextV;
    @BindView(R.id.nature_textV)
    TextView natureTextV;
    @BindView(R.id.education_textV)
    TextView educationTextV;
    @BindView(R.id.price_textV)
    TextView priceTextV;
    @BindView(R.id.post_desc_textV)
    TextView postDescTextV;
    @BindView(R.id.post_weal_ll)
    LinearLayout postWealLl;
    @BindView(R.id.post_weal_textV)
    TextView postWealTextV;
    @BindView(R.id.album_ll)
    LinearLayout albumLl;
    @BindView(R.id.album_recyclerV)
    RecyclerView albumRecyclerV;
    @BindView(R.id.company_cover_imgV)
    QMUIRadiusImageView companyCoverImgV;
    @BindView(R.id.company_name_textV)
    TextView companyNameTextV;
    @BindView(R.id.company_desc_textV)
    TextView companyDescTextV;
    @BindView(R.id.company_loc_textV)
    TextView companyLocTextV;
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
     * These three are passed to PostClicks, which toggles them and changes the count.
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
    @BindView(R.id.company_ll)
    QMUILinearLayout companyLl;
    /**
     * Set anew by every onCreateView, so each view hierarchy gets its own unbind.
     */
    private Unbinder unbinder;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recruit, container, false);
        // Binding comes before setText, since postTextV is null until bound.
        unbinder = ButterKnife.bind(this, view);
        // requireArguments throws IllegalStateException when no arguments are set; a missing title
        // is null and shows as empty text.
        postTextV.setText(requireArguments().getString(MainActivity.EXTRA_TITLE));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears the bound fields so the fragment keeps no destroyed views; a second call
        // throws IllegalStateException.
        unbinder.unbind();
    }

    /**
     * Only the listed ids reach onClick; apart from like, collect and share, they are sent as page
     * visits named by their id.
     */
    @OnClick({R.id.cvideo_bottom_commend, R.id.contrct_ll, R.id.dianzan_rl, R.id.image_collect, R.id.share,
            R.id.company_ll})
    public void onClick(View view) {
        PostClicks.onClick(this, view, dianzan, dianzanNum, imageCollect);
    }
}
