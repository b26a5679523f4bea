/*
 * Shows a three-page swipeable tutorial in which each page is a separate inflation of the same
 * image layout, with an indicator view kept on the selected page. onCreate fills the pager adapter
 * and wires the page-change listener. The next button either moves forward one page or, on the
 * last page, opens ChoiceSignupTypeActivity, and the skip button opens that screen from any page.
 * The screen view and each button tap are reported through Tracker.
 */
package jp.dalsarex.android.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import jp.dalsarex.android.app.adapters.SimplePagerAdapter;
import jp.dalsarex.android.app.enums.TrackerType;
import jp.dalsarex.android.app.utils.Tracker;
import jp.dalsarex.android.app.views.ViewPagerIndicatorView;

public class IntroductionActivity extends AppCompatActivity {

    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.indicator_view) ViewPagerIndicatorView indicatorView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);
        ButterKnife.bind(this);

        Tracker.tracking("Tutorial/Screen", TrackerType.ALL);

        // Pages are added in this order, so position 0 is the first view and position 2 the third;
        // every page title is an empty string.
        SimplePagerAdapter adapter = new SimplePagerAdapter();
        LayoutInflater inflater = LayoutInflater.from(this);
        adapter.addView("", createFirstView(inflater));
        adapter.addView("", createSecondView(inflater));
        adapter.addView("", createThirdView(inflater));

        viewPager.setAdapter(adapter);
        // The indicator is sized from the adapter count after all pages are added, here 3.
        indicatorView.setViewCount(adapter.getCount());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page selection is handled, so the indicator follows both swipes and the
                // setCurrentItem call in nextButtonClickListener.
                indicatorView.updateCurrentViewPoint(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private View createFirstView(LayoutInflater inflater) {
        // The first page keeps whatever image the layout itself defines. Passing viewPager as
        // parent with attachToRoot false resolves layout params against the pager but leaves
        // adding the page to the adapter.
        return inflater.inflate(R.layout.view_introduction_image, viewPager, false);
    }

    private View createSecondView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.view_introduction_image, viewPager, false);
        AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.image_view);
        imageView.setImageResource(R.drawable.introduction_2);

        return view;
    }

    private View createThirdView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.view_introduction_image, viewPager, false);
        AppCompatImageView imageView = (AppCompatImageView) view.findViewById(R.id.image_view);
        imageView.setImageResource(R.drawable.introduction_3);

        return view;
    }

    @OnClick(R.id.skip_button)
    void skipButtonClickListener() {
        Tracker.tracking("Top/Screen", "Path", "skipButton", TrackerType.ALL);

        Intent intent = new Intent(this, ChoiceSignupTypeActivity.class);
        // This activity is not finished, so going back from the signup choice screen returns to
        // the tutorial.
        startActivity(intent);
    }

    @OnClick(R.id.next_button)
    void nextButtonClickListener() {
        Tracker.tracking("Top/Screen", "Path", "nextButton", TrackerType.ALL);

        // With 3 pages, count - 1 is 2, so a tap on page 2 opens the signup choice screen, while
        // taps on pages 0 and 1 move to pages 1 and 2.
        if (viewPager.getCurrentItem() == viewPager.getAdapter().getCount() - 1) {
            Intent intent = new Intent(this, ChoiceSignupTypeActivity.class);
            startActivity(intent);
        } else {
            viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home is handled only when super did not consume the item; it then goes back and returns
        // true, and every other path returns false.
        if (!super.onOptionsItemSelected(item)) {
            switch (item.getItemId()) {
                case android.R.id.home:
                    onBackPressed();
                    return true;
            }
        }

        return false;
    }
}
