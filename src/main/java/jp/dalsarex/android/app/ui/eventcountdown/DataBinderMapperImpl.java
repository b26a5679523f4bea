/*
 * Maps the layout resource ids of the event countdown screens to their data binding classes.
 * getDataBinder first translates a layout id through layoutCodes into a case number from 1 to 9.
 * It then checks the view's tag against the tag string expected for that layout and constructs the
 * matching binding. getLayoutId runs the reverse path, from a tag string to a layout id, through
 * BindingIdLookup. collectDependencies returns two more mappers to be registered alongside this
 * one. The two tables must stay in step, with each layout in layoutCodes having exactly one tag in
 * BindingIdLookup.
 */
package jp.dalsarex.android.app.ui.eventcountdown;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.dalsarex.android.app.ui.eventcountdown.binding.CountdownDetailBinding;
import jp.dalsarex.android.app.ui.eventcountdown.binding.CountdownEditFormBinding;
import jp.dalsarex.android.app.ui.eventcountdown.binding.CountdownFabBinding;
import jp.dalsarex.android.app.ui.eventcountdown.binding.ContentEventCountdownBindingImpl;
import jp.dalsarex.android.app.ui.eventcountdown.binding.EventCountdownActivityBindingImpl;
import jp.dalsarex.android.app.ui.eventcountdown.binding.EventCountdownButtonBindingImpl;
import jp.dalsarex.android.app.ui.eventcountdown.binding.EventCountdownDetailBindingImpl;
import jp.dalsarex.android.app.ui.eventcountdown.binding.EventCountdownImageBindingImpl;
import jp.dalsarex.android.app.ui.eventcountdown.binding.EventCountdownTextBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource id to a case number, with capacity 9 for the nine entries.
     * SparseIntArray.get returns 0 for an unknown key, which is why the case numbers start at 1.
     */
    private static final SparseIntArray layoutCodes = new SparseIntArray(9);

    static {
        layoutCodes.put(EventCountdownLayoutIds.activity_event_countdown, 1);
        layoutCodes.put(EventCountdownLayoutIds.activity_event_countdown_detail, 2);
        layoutCodes.put(EventCountdownLayoutIds.activity_event_countdown_input, 3);
        layoutCodes.put(EventCountdownLayoutIds.activity_event_countdown_preset_image_select, 4);
        layoutCodes.put(EventCountdownLayoutIds.activity_event_countdown_splash, 5);
        layoutCodes.put(EventCountdownLayoutIds.part_event_countdown_empty, 6);
        layoutCodes.put(EventCountdownLayoutIds.part_event_countdown_message, 7);
        layoutCodes.put(EventCountdownLayoutIds.part_event_countdown_preset_image_thumbnail, 8);
        layoutCodes.put(EventCountdownLayoutIds.view_event_countdown, 9);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, a layout id missing from layoutCodes gives 0. That skips the whole block
        // and ends in the null return, meaning this mapper has no binding for that id.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // A known layout whose view carries no tag cannot be matched, so this throws instead
            // of returning null.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares against its literal with equals, so a non-String tag or another
            // layout's tag fails the match. A failed match throws IllegalArgumentException with
            // the received tag in the message.
            switch (localizedLayoutId) {
                case 1: {
                    if ("layout/activity_event_countdown_0".equals(tag)) {
                        return new CountdownFabBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_event_countdown is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/activity_event_countdown_detail_0".equals(tag)) {
                        return new CountdownDetailBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_event_countdown_detail is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/activity_event_countdown_input_0".equals(tag)) {
                        return new CountdownEditFormBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_event_countdown_input is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/activity_event_countdown_preset_image_select_0".equals(tag)) {
                        return new EventCountdownActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_event_countdown_preset_image_select is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/activity_event_countdown_splash_0".equals(tag)) {
                        return new ContentEventCountdownBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_event_countdown_splash is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/part_event_countdown_empty_0".equals(tag)) {
                        return new EventCountdownButtonBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for part_event_countdown_empty is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/part_event_countdown_message_0".equals(tag)) {
                        return new EventCountdownTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for part_event_countdown_message is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/part_event_countdown_preset_image_thumbnail_0".equals(tag)) {
                        return new EventCountdownImageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for part_event_countdown_preset_image_thumbnail is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/view_event_countdown_0".equals(tag)) {
                        return new EventCountdownDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for view_event_countdown is invalid. Received: " + tag);
                }
            }
        }
        // Reached only for layout ids that are not in layoutCodes. Every known id either returns a
        // binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // An overload for layouts made of several root views. A null or empty array returns null
        // before any lookup.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked. For a known layout a missing tag throws;
            // otherwise the overload returns null whatever the layout.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same value as an unrecognised tag, meaning no layout.
        if(tag == null) {
            return 0;
        }
        // HashMap.get yields null for unknown tags. The ternary unboxes only a non-null value,
        // avoiding a NullPointerException.
        Integer tmpCode = BindingIdLookup.lookup.get(tag);
        return tmpCode != null ? tmpCode : 0;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list keeps insertion order: the library's base adapters mapper first, then the
        // mapper from the common UI package.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new jp.dalsarex.android.app.ui.common.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holding the reverse table in a nested class means its HashMap is filled only when
     * getLayoutId first touches the class.
     */
    private static class BindingIdLookup {
        static final HashMap<String, Integer> lookup = new HashMap<>(9);

        static {
            // Each key is the same literal that getDataBinder compares against. A tag accepted
            // there therefore resolves here to the layout id that selected its case.
            lookup.put("layout/activity_event_countdown_0", EventCountdownLayoutIds.activity_event_countdown);
            lookup.put("layout/activity_event_countdown_detail_0", EventCountdownLayoutIds.activity_event_countdown_detail);
            lookup.put("layout/activity_event_countdown_input_0", EventCountdownLayoutIds.activity_event_countdown_input);
            lookup.put("layout/activity_event_countdown_preset_image_select_0", EventCountdownLayoutIds.activity_event_countdown_preset_image_select);
            lookup.put("layout/activity_event_countdown_splash_0", EventCountdownLayoutIds.activity_event_countdown_splash);
            lookup.put("layout/part_event_countdown_empty_0", EventCountdownLayoutIds.part_event_countdown_empty);
            lookup.put("layout/part_event_countdown_message_0", EventCountdownLayoutIds.part_event_countdown_message);
            lookup.put("layout/part_event_countdown_preset_image_thumbnail_0", EventCountdownLayoutIds.part_event_countdown_preset_image_thumbnail);
            lookup.put("layout/view_event_countdown_0", EventCountdownLayoutIds.view_event_countdown);
        }
    }
}
