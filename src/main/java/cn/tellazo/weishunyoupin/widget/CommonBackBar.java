/*
 * Builds a vertical title bar entirely in code. A spacer view sits on top, and its height can
 * cover the status bar plus 10dp. Below it is a 50dp ConstraintLayout row holding a back icon on
 * the left, a centered title, a share icon and a right text on the right edge, a sub text to the
 * left of the right text, and a hidden 0.5dp divider along the bottom. The constructor reads XML
 * attributes into fields first, then builds the children from those fields. After that, the public
 * setters change both the cached field and the matching child view.
 */
package cn.tellazo.weishunyoupin.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import cn.tellazo.base.utils.SizeUtils;
import cn.tellazo.base.utils.StatusBarHeightUtils;
import cn.tellazo.weishunyoupin.R;

public class CommonBackBar extends LinearLayout {

    private TextView mTitleTv;

    private ImageView mBackIv;
    private View mBottomLineView;
    private TextView mRightTv;
    private TextView mRightTvSub;
    private ImageView mShareIv;
    private ConstraintLayout mConstraintLayout;
    /**
     * Stays empty unless cbb_title or a title setter supplies text. No attribute sets the two
     * right-side strings, so those views show empty text until a setter runs.
     */
    private String mTitleStr = "";
    private String mRightTitleStr = "";
    private String mRightSubTitleStr = "";

    /**
     * These flags are read only by the init methods during construction, so changing them later
     * has no effect on the views.
     */
    private boolean mShowTitle = true;
    private boolean mShowShare = false;
    private boolean mShowRightTv = false;
    private boolean mShowRightTvSub = false;

    /**
     * Sizes are passed to TextView.setTextSize, which treats them as sp. No attribute or setter
     * changes them, so they stay fixed at 18, 14 and 12.
     */
    private int mTitleSize = 18;
    /**
     * The zero defaults never reach a view, because both branches of dealAttrs assign all three
     * colors before initView runs.
     */
    private int mTitleColor = 0;

    private int mRightTitleSize = 14;
    private int mRightTitleColor = 0;

    private int mRightSubTitleSize = 12;
    private int mRightSubTitleColor = 0;
    /**
     * The spacer view and its flag; showTopGap is read only once, when initTopGap computes the
     * spacer height.
     */
    private View topGap;
    private boolean showTopGap = false;

    public CommonBackBar(@NonNull Context context) {
        // Passes null attrs down the chain, so dealAttrs takes its no-attribute branch.
        this(context,null);
    }

    public CommonBackBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonBackBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // dealAttrs must run before initView, because every init method reads the fields that
        // dealAttrs fills in.
        dealAttrs(attrs);
        initView();
    }

    private void dealAttrs(@Nullable AttributeSet attrs) {

        // A bar created from code only gets white colors here. The boolean fields keep their
        // defaults, which match the attribute defaults used below, so both paths start in the same
        // state.
        if (attrs == null) {
            mTitleColor = getResources().getColor(R.color.color_ffffff);
            mRightTitleColor = getResources().getColor(R.color.color_ffffff);
            mRightSubTitleColor = getResources().getColor(R.color.color_ffffff);
            return;
        }
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CommonBackBar);

        String title = a.getString(R.styleable.CommonBackBar_cbb_title);
        // getString returns null when cbb_title is absent; keeping the empty default means setText
        // never receives null.
        if (title != null) {
            mTitleStr = title;
        }
        mShowTitle = a.getBoolean(R.styleable.CommonBackBar_cbb_showTitle, true);
        mShowShare = a.getBoolean(R.styleable.CommonBackBar_cbb_showShare, false);
        mShowRightTv = a.getBoolean(R.styleable.CommonBackBar_cbb_showRightTitle, false);
        mShowRightTvSub = a.getBoolean(R.styleable.CommonBackBar_cbb_showRightSubTitle, false);
        mTitleColor = a.getColor(R.styleable.CommonBackBar_cbb_titleColor, getResources().getColor(R.color.color_ffffff));

        mRightTitleColor = a.getColor(R.styleable.CommonBackBar_cbb_rightTitleColor, getResources().getColor(R.color.color_ffffff));
        mRightSubTitleColor = a.getColor(R.styleable.CommonBackBar_cbb_rightSubTitleColor, getResources().getColor(R.color.color_ffffff));
        showTopGap = a.getBoolean(R.styleable.CommonBackBar_cbb_showTopGap,false);
        // Every value has already been copied into a field, so the TypedArray can be returned to
        // the shared pool here.
        a.recycle();
    }

    private void initView() {

        // initTopGap must run first because it creates mConstraintLayout, which every later init
        // method adds its view to. Children added later draw above earlier ones within the row.
        initTopGap();
        initBack();
        initTitle();
        initShare();
        initRightTv();
        initSubRightTv();
        initBottomLine();

    }

    private void initTopGap() {
        // The vertical orientation stacks the spacer above the bar row.
        setOrientation(VERTICAL);

        topGap = new View(getContext());
        topGap.setId(R.id.v_topGap);
        // When shown, the height is the status bar height plus 10dp; for example, a 72px status
        // bar at density 3 gives 72 + 30 = 102px. When hidden, the height is 0, so the spacer
        // takes no vertical space but stays in the hierarchy.
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                showTopGap?StatusBarHeightUtils.getStatusBarHeightPx(getContext())+ SizeUtils.dp2px(10.0F):0);
        topGap.setLayoutParams(layoutParams);
        addView(topGap);

        mConstraintLayout = new ConstraintLayout(getContext());
        // The bar row is a fixed 50dp tall.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, getContext().getResources().getDimensionPixelSize(R.dimen.dp_50));
        mConstraintLayout.setLayoutParams(lp);
        addView(mConstraintLayout);

    }

    private void initBottomLine() {
        // Added last, so it draws over the other children along the bottom edge. It starts GONE,
        // and only showBottomLine can reveal it.
        mBottomLineView = new View(getContext());
        mBottomLineView.setBackgroundColor(getResources().getColor(R.color.color_f3f3f3));
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.dp_0_5));
        layoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
        layoutParams.leftToLeft = ConstraintSet.PARENT_ID;
        layoutParams.rightToRight = ConstraintSet.PARENT_ID;
        mBottomLineView.setLayoutParams(layoutParams);
        mConstraintLayout.addView(mBottomLineView);
        mBottomLineView.setVisibility(GONE);
    }

    private void initBack() {
        mBackIv = new ImageView(getContext());
        mBackIv.setId(R.id.iv_back);
        mBackIv.setScaleType(ImageView.ScaleType.FIT_XY);
        // The 40x48dp touch area is pinned to the left edge and centered vertically by the top and
        // bottom constraints. The 8dp and 12dp padding leaves a 24x24dp area, and FIT_XY stretches
        // the icon to fill it.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.dp_40),
                getResources().getDimensionPixelSize(R.dimen.dp_48));

        layoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
        layoutParams.leftToLeft = ConstraintSet.PARENT_ID;
        layoutParams.topToTop = ConstraintSet.PARENT_ID;
        mBackIv.setLayoutParams(layoutParams);

        int px8 = getResources().getDimensionPixelSize(R.dimen.dp_8);
        int px12 = getResources().getDimensionPixelSize(R.dimen.dp_12);
        mBackIv.setPadding(px8, px12, px8, px12);
        mBackIv.setImageResource(R.mipmap.icon_titlebar_back);
        mBackIv.setAdjustViewBounds(true);
        mConstraintLayout.addView(mBackIv);
    }

    private void initTitle() {
        mTitleTv = new TextView(getContext());
        mTitleTv.setId(R.id.tv_title);
        mTitleTv.setSingleLine(true);
        mTitleTv.setTextColor(mTitleColor);
        mTitleTv.setTextSize(mTitleSize);
        mTitleTv.setText(mTitleStr);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintSet.WRAP_CONTENT,
                ConstraintSet.WRAP_CONTENT);
        // Constraining all four sides to the parent centers the title in the whole row,
        // independent of where the back icon and right-side views sit.
        layoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
        layoutParams.leftToLeft = ConstraintSet.PARENT_ID;
        layoutParams.rightToRight = ConstraintSet.PARENT_ID;
        layoutParams.topToTop = ConstraintSet.PARENT_ID;
        mTitleTv.setLayoutParams(layoutParams);
        mConstraintLayout.addView(mTitleTv);
        mTitleTv.setVisibility(mShowTitle ? VISIBLE : GONE);
    }


    private void initRightTv() {
        mRightTv = new TextView(getContext());
        mRightTv.setId(R.id.tv_title_right);
        mRightTv.setSingleLine(true);
        mRightTv.setTextColor(mRightTitleColor);
        mRightTv.setTextSize(mRightTitleSize);
        mRightTv.setText(mRightTitleStr);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintSet.WRAP_CONTENT,
                ConstraintSet.WRAP_CONTENT);
        // Pinned 15dp from the right edge of the row. The share icon is also pinned to that edge,
        // with a 4dp margin.
        layoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
        layoutParams.rightToRight = ConstraintSet.PARENT_ID;
        layoutParams.topToTop = ConstraintSet.PARENT_ID;
        layoutParams.rightMargin = SizeUtils.dp2px(15.0F);
        mRightTv.setLayoutParams(layoutParams);
        mConstraintLayout.addView(mRightTv);
        mRightTv.setVisibility(mShowRightTv ? VISIBLE : GONE);
    }

    private void initSubRightTv() {
        mRightTvSub = new TextView(getContext());
        mRightTvSub.setId(R.id.tv_title_right_sub);
        mRightTvSub.setSingleLine(true);
        mRightTvSub.setTextColor(mRightSubTitleColor);
        mRightTvSub.setTextSize(mRightSubTitleSize);
        mRightTvSub.setText(mRightSubTitleStr);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintSet.WRAP_CONTENT,
                ConstraintSet.WRAP_CONTENT);
        layoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
        // Anchored by id to the left side of the right text. If the right text is GONE,
        // ConstraintLayout collapses it to a point, and the sub text shifts toward the right edge.
        layoutParams.rightToLeft = R.id.tv_title_right;
        layoutParams.topToTop = ConstraintSet.PARENT_ID;
        layoutParams.rightMargin = SizeUtils.dp2px(15.0F);
        mRightTvSub.setLayoutParams(layoutParams);
        mConstraintLayout.addView(mRightTvSub);
        mRightTvSub.setVisibility(mShowRightTvSub ? VISIBLE : GONE);
    }

    private void initShare() {
        mShareIv = new ImageView(getContext());
        mShareIv.setId(R.id.iv_share);
        mShareIv.setScaleType(ImageView.ScaleType.FIT_XY);
        // A 48x48dp square with 12dp padding on every side leaves a 24dp icon, placed 4dp from the
        // right edge.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.dp_48),
                getResources().getDimensionPixelSize(R.dimen.dp_48));
        layoutParams.bottomToBottom = ConstraintSet.PARENT_ID;
        layoutParams.rightToRight = ConstraintSet.PARENT_ID;
        layoutParams.topToTop = ConstraintSet.PARENT_ID;
        layoutParams.rightMargin = getResources().getDimensionPixelSize(R.dimen.dp_4);
        mShareIv.setLayoutParams(layoutParams);

        int px12 = getResources().getDimensionPixelSize(R.dimen.dp_12);

        mShareIv.setPadding(px12, px12, px12, px12);
        mShareIv.setImageResource(R.mipmap.common_share_black);
        mConstraintLayout.addView(mShareIv);
        mShareIv.setVisibility(mShowShare ? VISIBLE : GONE);
    }



    public void setBackIvResource(int res) {
        if (mBackIv != null) {
            mBackIv.setImageResource(res);
        }
    }

    public void setBackIvVisibility(int visibility) {
        if (mBackIv != null) {
            mBackIv.setVisibility(visibility);
        }
    }
    public void setBackIvBackgroundResource(int res) {
        if (mBackIv != null) {
            mBackIv.setBackgroundResource(res);
        }
    }

    /**
     * Takes a color resource id and resolves it, while setTitleTextColor takes an already resolved
     * ARGB int.
     */
    public void setTitleTextColorId(int textColorId) {
        if (mTitleTv != null) {
            mTitleColor = getResources().getColor(textColorId);
            mTitleTv.setTextColor(mTitleColor);
        }
    }

    public void setTitleTextColor(int textColor) {
        if (mTitleTv != null) {
            mTitleColor = textColor;
            mTitleTv.setTextColor(mTitleColor);
        }
    }

    /**
     * Null or empty text returns early, so this overload cannot clear the title; the int overload
     * has no such check.
     */
    public void setTitleText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (mTitleTv != null) {
            mTitleStr = text;
            mTitleTv.setText(mTitleStr);
        }
    }

    public void setTitleText(int textId) {
        if (mTitleTv != null) {
            mTitleStr = getResources().getString(textId);
            mTitleTv.setText(mTitleStr);
        }
    }

    /**
     * Null or empty text is accepted and hides the right text, while any other text shows it, even
     * if cbb_showRightTitle was false. After construction, the text alone decides visibility.
     */
    public void setRightTitleText(String text) {
        if (mRightTv != null) {
            mRightTitleStr = text;
            mRightTv.setText(mRightTitleStr);
            mRightTv.setVisibility(TextUtils.isEmpty(mRightTitleStr) ? GONE : VISIBLE);
        }
    }

    /**
     * Returns the live view, so a caller can restyle it directly; such changes bypass
     * mRightTitleStr.
     */
    public TextView getRightTitleText() {
        return mRightTv;
    }

    /**
     * Resources.getString throws NotFoundException for an unknown id. Visibility follows the same
     * empty-text rule as the String overload.
     */
    public void setRightTitleText(int textId) {
        if (mRightTv != null) {
            mRightTitleStr = getResources().getString(textId);
            mRightTv.setText(mRightTitleStr);
            mRightTv.setVisibility(TextUtils.isEmpty(mRightTitleStr) ? GONE : VISIBLE);
        }
    }

    /**
     * Empty text returns early, so the isEmpty check below always picks VISIBLE and this overload
     * can only show the sub text. The int overload can hide it by resolving to an empty string.
     */
    public void setRightSubTitleText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (mRightTvSub != null) {
            mRightSubTitleStr = text;
            mRightTvSub.setText(mRightSubTitleStr);
            mRightTvSub.setVisibility(TextUtils.isEmpty(mRightSubTitleStr) ? GONE : VISIBLE);
        }
    }

    public void setRightSubTitleText(int textId) {
        if (mRightTvSub != null) {
            mRightSubTitleStr = getResources().getString(textId);
            mRightTvSub.setText(mRightSubTitleStr);
            mRightTvSub.setVisibility(TextUtils.isEmpty(mRightSubTitleStr) ? GONE : VISIBLE);
        }
    }

    public TextView getRightSubTitleView() {
        return mRightTvSub;
    }



    /**
     * A null listener is ignored rather than clearing one already set. The share, right text and
     * sub text listener setters follow the same rule.
     */
    public void setOnBackListener(View.OnClickListener listener) {
        if (listener == null) {
            return;
        }
        if (mBackIv != null) {
            mBackIv.setOnClickListener(listener);
        }
    }

    public void setOnShareListener(View.OnClickListener listener) {
        if (listener == null) {
            return;
        }
        if (mShareIv != null) {
            mShareIv.setOnClickListener(listener);
        }
    }

    public void setShareImage(int resourceId) {
        if (mShareIv != null) {
            mShareIv.setImageResource(resourceId);
        }
    }

    /**
     * Gives callers the live share icon, for example to toggle its visibility, which no setter
     * here covers.
     */
    public ImageView getShareView() {
        return mShareIv;
    }

    public void setOnRightTvListener(View.OnClickListener listener) {
        if (listener == null) {
            return;
        }

        if (mRightTv != null) {
            mRightTv.setOnClickListener(listener);
        }

    }

    public void setOnRightSubTitleListener(View.OnClickListener listener) {
        if (listener == null) {
            return;
        }

        if (mRightTvSub != null) {
            mRightTvSub.setOnClickListener(listener);
        }

    }

    /**
     * The only way to reveal the divider that initBottomLine creates hidden.
     */
    public void showBottomLine(boolean isShow){
        if(mBottomLineView != null){
            mBottomLineView.setVisibility(isShow ?VISIBLE :GONE);
        }
    }
}
