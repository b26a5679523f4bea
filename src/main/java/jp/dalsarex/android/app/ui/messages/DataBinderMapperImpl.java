/*
 * Maps the messages module's layouts to their binding classes. A layout resource id is first
 * turned into a small local number, and the view's tag must then match the expected
 * "layout/<name>_0" string before a binding is built. getLayoutId does the reverse lookup from a
 * tag to a layout id. Layouts unknown here make getDataBinder return null, and collectDependencies
 * names the base adapters mapper and the common module mapper so those layouts can be resolved
 * there.
 */
package jp.dalsarex.android.app.ui.messages;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.dalsarex.android.app.ui.messages.databinding.MessageBodyBinding;
import jp.dalsarex.android.app.ui.messages.databinding.MessageConversationBinding;
import jp.dalsarex.android.app.ui.messages.databinding.MessageDmBinding;
import jp.dalsarex.android.app.ui.messages.databinding.MessageHeaderBinding;
import jp.dalsarex.android.app.ui.messages.databinding.MessageInfoBinding;
import jp.dalsarex.android.app.ui.messages.databinding.FragmentUserListBindingImpl;
import jp.dalsarex.android.app.ui.messages.databinding.MessagePromotionBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as not this module's layout.
   */
  private static final int LAYOUT_ACTIVITYDM = 1;

  private static final int LAYOUT_FRAGMENTCONVERSATION = 2;

  private static final int LAYOUT_FRAGMENTUSERLIST = 3;

  private static final int LAYOUT_LISTITEMMESSAGERECIEVED = 4;

  private static final int LAYOUT_LISTITEMMESSAGESENT = 5;

  private static final int LAYOUT_MESSAGETOPDM = 6;

  private static final int LAYOUT_MESSAGETOPMESSAGE = 7;

  /**
   * Seven entries, one per layout listed below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dm, LAYOUT_ACTIVITYDM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_list, LAYOUT_FRAGMENTUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_recieved, LAYOUT_LISTITEMMESSAGERECIEVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_item_message_sent, LAYOUT_LISTITEMMESSAGESENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_top_dm, LAYOUT_MESSAGETOPDM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_top_message, LAYOUT_MESSAGETOPMESSAGE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The order of the list is the order in which the two dependency mappers are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new jp.dalsarex.android.app.ui.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.message_top_dm yields 6; any layout outside these seven yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout without a tag cannot be checked against its expected tag, so it fails with
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The pairing of layouts and binding classes is fixed here, not by their names; for example
      // fragment_user_list maps to FragmentUserListBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDM: {
          // The trailing _0 names the single configuration tag accepted for each layout; any other
          // tag throws IllegalArgumentException below.
          if ("layout/activity_dm_0".equals(tag)) {
            return new MessageDmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATION: {
          if ("layout/fragment_conversation_0".equals(tag)) {
            return new MessageConversationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERLIST: {
          if ("layout/fragment_user_list_0".equals(tag)) {
            return new FragmentUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMESSAGERECIEVED: {
          if ("layout/list_item_message_recieved_0".equals(tag)) {
            return new MessageInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_message_recieved is invalid. Received: " + tag);
        }
        case  LAYOUT_LISTITEMMESSAGESENT: {
          if ("layout/list_item_message_sent_0".equals(tag)) {
            return new MessageHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for list_item_message_sent is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGETOPDM: {
          if ("layout/message_top_dm_0".equals(tag)) {
            return new MessagePromotionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for message_top_dm is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGETOPMESSAGE: {
          if ("layout/message_top_message_0".equals(tag)) {
            return new MessageBodyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for message_top_message is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in the lookup; every known layout either returns a binding or
    // throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty view arrays return null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked for presence; whether it is known
    // or not, this method then returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_dm_0" gives R.layout.activity_dm; a tag with any other suffix
    // is absent and gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Sized for the seven tags, and filled once when the nested class is first used, on the first
     * getLayoutId call with a non-null tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_dm_0", R.layout.activity_dm);
      sKeys.put("layout/fragment_conversation_0", R.layout.fragment_conversation);
      sKeys.put("layout/fragment_user_list_0", R.layout.fragment_user_list);
      sKeys.put("layout/list_item_message_recieved_0", R.layout.list_item_message_recieved);
      sKeys.put("layout/list_item_message_sent_0", R.layout.list_item_message_sent);
      sKeys.put("layout/message_top_dm_0", R.layout.message_top_dm);
      sKeys.put("layout/message_top_message_0", R.layout.message_top_message);
    }
  }
}
