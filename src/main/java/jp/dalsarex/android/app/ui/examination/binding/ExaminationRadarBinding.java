/*
 * Declares the views and the view-model slot for bindings of the radar result layout and leaves
 * the binding logic to a subclass that implements `setViewModel`. The constructor receives views
 * the subclass has already located and keeps most in public final fields. The app bar and the
 * radio group are accepted but not stored. `mViewModel` is declared here but neither read nor
 * written in this class.
 */
package jp.dalsarex.android.app.ui.examination.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import jp.dalsarex.android.app.ui.examination.result.ExaminationResultDetailViewModel;

public abstract class ExaminationRadarBinding extends ViewDataBinding  {
/**
 * Fields are declared partly above and partly below the constructor. Java requires only that each
 * final field is assigned once in the constructor, so the order of declarations does not matter.
 */
public final com.google.android.material.card.MaterialCardView cardView;
public final android.widget.LinearLayout chartContainer;
public final android.widget.TextView labelOne;
public final android.widget.TextView labelThree;
public final android.widget.TextView labelTwo;
public final android.widget.LinearLayout legendLayout;
public final com.google.android.material.radiobutton.MaterialRadioButton radioOne;
public final com.google.android.material.radiobutton.MaterialRadioButton radioTwo;
public final com.google.android.material.card.MaterialCardView summaryCard;
public final androidx.appcompat.widget.Toolbar toolbar;
public final android.widget.TextView titleText;
protected ExaminationResultDetailViewModel mViewModel;
    /**
     * Arguments are matched by position, not by name. Many share a type (`TextView`, `Button`,
     * `MaterialCardView`, `MaterialRadioButton`, `LinearLayout`), so a subclass that swaps two of
     * the same type still compiles but binds the wrong view.
     */
    protected ExaminationRadarBinding(Object _bindingComponent,
                                      View _root, int localFieldCount,
                                      com.google.android.material.appbar.AppBarLayout appbar,
                                      com.google.android.material.card.MaterialCardView cardView,
                                      android.widget.TextView titleText,
                                      android.widget.LinearLayout chartContainer,
                                      com.google.android.material.card.MaterialCardView summaryCard,
                                      android.widget.TextView scoreText,
                                      android.widget.TextView rankText,
                                      android.widget.TextView percentText,
                                      android.widget.Button shareButton,
                                      com.google.android.material.radiobutton.MaterialRadioButton radioOne,
                                      android.widget.Button retryButton,
                                      android.widget.TextView labelOne,
                                      android.widget.TextView labelTwo,
                                      android.widget.TextView labelThree,
                                      jp.dalsarex.android.app.ui.examination.chart.RadarChartView radarChart,
                                      com.google.android.material.radiobutton.MaterialRadioButton radioTwo,
                                      android.widget.RadioGroup radioGroup,
                                      android.widget.LinearLayout legendLayout,
                                      androidx.appcompat.widget.Toolbar toolbar,
                                      jp.dalsarex.android.app.ui.examination.binding.SummaryToggleBinding summaryBinding) {
        // `localFieldCount` passes through to `ViewDataBinding` as the number of observable slots
        // the subclass will register.
        super(_bindingComponent, _root, localFieldCount);
        this.cardView = cardView;
        this.titleText = titleText;
        this.chartContainer = chartContainer;
        this.summaryCard = summaryCard;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.percentText = percentText;
        this.shareButton = shareButton;
        this.radioOne = radioOne;
        this.retryButton = retryButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.radarChart = radarChart;
        this.radioTwo = radioTwo;
        this.legendLayout = legendLayout;
        this.toolbar = toolbar;
        // Keeping the nested `SummaryToggleBinding` lets callers drive its `expanded` flag through
        // this binding instead of looking up the row themselves.
        this.summaryBinding = summaryBinding;
    }

    /**
     * Subclasses decide how setting the model marks the binding dirty and which views it updates.
     */
    public abstract void setViewModel(ExaminationResultDetailViewModel ViewModel);

    /**
     * Declared after the constructor but still assigned there, once each, as finality requires.
     */
    public final android.widget.TextView percentText;
    public final jp.dalsarex.android.app.ui.examination.chart.RadarChartView radarChart;
    public final android.widget.Button retryButton;
    public final android.widget.TextView scoreText;
    public final android.widget.Button shareButton;
    public final android.widget.TextView rankText;
    public final jp.dalsarex.android.app.ui.examination.binding.SummaryToggleBinding summaryBinding;
}
