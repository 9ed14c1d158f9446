/*
 * Turns an inflated layout's root view into its matching binding object. A static table maps each
 * of 26 R.layout ids to a private number from 1 to 26. getDataBinder looks the id up in that
 * table, reads the root view's tag and builds the binding class whose expected tag string equals
 * it; two layouts also accept a landscape variant. getLayoutId and convertBrIdToString delegate to
 * the LayoutIdMap and BindingVariables tables, and collectDependencies returns mappers from four
 * other packages. The table is filled in a static initializer, so it is complete before any method
 * of the class can run.
 */
package com.quamedor.sleepclock;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quamedor.sleepclock.databinding.ActivityBaizaoyinBindingImpl;
import com.quamedor.sleepclock.databinding.ActivityDisplaySettingBindingImpl;
import com.quamedor.sleepclock.databinding.ActivityFeedbackBindingImpl;
import com.quamedor.sleepclock.databinding.ActivityLizhiBindingImpl;
import com.quamedor.sleepclock.databinding.ActivityMainBindingImpl;
import com.quamedor.sleepclock.databinding.ActivityMainBindingLandImpl;
import com.quamedor.sleepclock.databinding.ActivitySettingBindingImpl;
import com.quamedor.sleepclock.databinding.ActivitySplashBindingImpl;
import com.quamedor.sleepclock.databinding.ActivityWebMainBindingImpl;
import com.quamedor.sleepclock.databinding.ClockStyle1BindingImpl;
import com.quamedor.sleepclock.databinding.ClockStyle2BindingImpl;
import com.quamedor.sleepclock.databinding.ClockStyle4BindingImpl;
import com.quamedor.sleepclock.databinding.ClockviewElectronicBindingImpl;
import com.quamedor.sleepclock.databinding.ClockviewElectronicBindingLandImpl;
import com.quamedor.sleepclock.databinding.DialogControllerBindingImpl;
import com.quamedor.sleepclock.databinding.DialogMinuteInputBindingImpl;
import com.quamedor.sleepclock.databinding.DialogUseragreeBindingImpl;
import com.quamedor.sleepclock.databinding.FragmentMainBindingImpl;
import com.quamedor.sleepclock.databinding.PopupwindowSelectBindingImpl;
import com.quamedor.sleepclock.databinding.ThemeStyleBindingImpl;
import com.quamedor.sleepclock.databinding.TitleLayoutBlackBindingImpl;
import com.quamedor.sleepclock.databinding.TitleLayoutWhiteBindingImpl;
import com.quamedor.sleepclock.databinding.ViewitemBackgroundBindingImpl;
import com.quamedor.sleepclock.databinding.ViewitemBaizaoyinBlockBindingImpl;
import com.quamedor.sleepclock.databinding.ViewitemColorBindingImpl;
import com.quamedor.sleepclock.databinding.ViewitemFontBindingImpl;
import com.quamedor.sleepclock.databinding.ViewitemFontSizeBindingImpl;
import com.quamedor.sleepclock.databinding.ViewitemLizhiBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper and overrides its lookup methods; it has no instance
 * fields, so every instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The private numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder treats 0 as an unknown layout; a constant of 0 could never be
   * reached.
   */
  private static final int LAYOUT_ACTIVITYBAIZAOYIN = 1;

  private static final int LAYOUT_ACTIVITYDISPLAYSETTING = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYLIZHI = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYSETTING = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_ACTIVITYWEBMAIN = 8;

  private static final int LAYOUT_CLOCKSTYLE1 = 9;

  private static final int LAYOUT_CLOCKSTYLE2 = 10;

  private static final int LAYOUT_CLOCKSTYLE4 = 11;

  private static final int LAYOUT_CLOCKVIEWELECTRONIC = 12;

  private static final int LAYOUT_DIALOGCONTROLLER = 13;

  private static final int LAYOUT_DIALOGMINUTEINPUT = 14;

  private static final int LAYOUT_DIALOGUSERAGREE = 15;

  private static final int LAYOUT_FRAGMENTMAIN = 16;

  private static final int LAYOUT_POPUPWINDOWSELECT = 17;

  private static final int LAYOUT_THEMESTYLE = 18;

  private static final int LAYOUT_TITLELAYOUTBLACK = 19;

  private static final int LAYOUT_TITLELAYOUTWHITE = 20;

  private static final int LAYOUT_VIEWITEMBACKGROUND = 21;

  private static final int LAYOUT_VIEWITEMBAIZAOYINBLOCK = 22;

  private static final int LAYOUT_VIEWITEMCOLOR = 23;

  private static final int LAYOUT_VIEWITEMFONT = 24;

  private static final int LAYOUT_VIEWITEMFONTSIZE = 25;

  private static final int LAYOUT_VIEWITEMLIZHI = 26;

  /**
   * Sized for its 26 entries, one per constant above; it is public and static, so a put made
   * elsewhere changes which layouts getDataBinder recognizes for all instances.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // The key is the app's resource id and the value is the private number that the switch in
    // getDataBinder uses, so each pair must match the constant its case expects; for example,
    // R.layout.activity_main is stored against LAYOUT_ACTIVITYMAIN, which is 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_baizaoyin, LAYOUT_ACTIVITYBAIZAOYIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_display_setting, LAYOUT_ACTIVITYDISPLAYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lizhi, LAYOUT_ACTIVITYLIZHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_main, LAYOUT_ACTIVITYWEBMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_style_1, LAYOUT_CLOCKSTYLE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_style_2, LAYOUT_CLOCKSTYLE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_style_4, LAYOUT_CLOCKSTYLE4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clockview_electronic, LAYOUT_CLOCKVIEWELECTRONIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_controller, LAYOUT_DIALOGCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_minute_input, LAYOUT_DIALOGMINUTEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_useragree, LAYOUT_DIALOGUSERAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popupwindow_select, LAYOUT_POPUPWINDOWSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_style, LAYOUT_THEMESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout_black, LAYOUT_TITLELAYOUTBLACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_layout_white, LAYOUT_TITLELAYOUTWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_background, LAYOUT_VIEWITEMBACKGROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_baizaoyin_block, LAYOUT_VIEWITEMBAIZAOYINBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_color, LAYOUT_VIEWITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_font, LAYOUT_VIEWITEMFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_font_size, LAYOUT_VIEWITEMFONTSIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewitem_lizhi, LAYOUT_VIEWITEMLIZHI);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table yields 0, which fails the check below and falls through to the null
    // return, so nothing is built for it here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is found, so an untagged view of an unknown layout
      // returns null instead of throwing.
      final Object tag = view.getTag();
      // A known layout with an untagged root view is reported as a plain RuntimeException, not as
      // the IllegalArgumentException used for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 26 constants has a case, and every case either returns or throws, so leaving
      // the switch needs a value outside 1 to 26.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBAIZAOYIN: {
          // equals is called on the string literal, so a tag that is not a String simply fails to
          // match instead of causing a cast error.
          if ("layout/activity_baizaoyin_0".equals(tag)) {
            return new ActivityBaizaoyinBindingImpl(component, view);
          }
          // A tagged view whose tag does not match is an error, not a null result as for an
          // unknown layout id, and the message includes the tag received.
          throw new IllegalArgumentException("The tag for activity_baizaoyin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISPLAYSETTING: {
          if ("layout/activity_display_setting_0".equals(tag)) {
            return new ActivityDisplaySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_display_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIZHI: {
          if ("layout/activity_lizhi_0".equals(tag)) {
            return new ActivityLizhiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lizhi is invalid. Received: " + tag);
        }
        // activity_main has two variants: a layout/ tag gives ActivityMainBindingImpl and a
        // layout-land/ tag gives ActivityMainBindingLandImpl, so both classes serve layout number
        // 5.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The two tags differ in their prefix, so at most one can match, and testing this one
          // second does not change the result.
          if ("layout-land/activity_main_0".equals(tag)) {
            return new ActivityMainBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBMAIN: {
          if ("layout/activity_web_main_0".equals(tag)) {
            return new ActivityWebMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOCKSTYLE1: {
          if ("layout/clock_style_1_0".equals(tag)) {
            return new ClockStyle1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clock_style_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOCKSTYLE2: {
          if ("layout/clock_style_2_0".equals(tag)) {
            return new ClockStyle2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clock_style_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOCKSTYLE4: {
          if ("layout/clock_style_4_0".equals(tag)) {
            return new ClockStyle4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clock_style_4 is invalid. Received: " + tag);
        }
        // This follows the same two-variant rule as activity_main: layout number 12 accepts a
        // layout/ or a layout-land/ tag and builds the matching class.
        case  LAYOUT_CLOCKVIEWELECTRONIC: {
          if ("layout/clockview_electronic_0".equals(tag)) {
            return new ClockviewElectronicBindingImpl(component, view);
          }
          if ("layout-land/clockview_electronic_0".equals(tag)) {
            return new ClockviewElectronicBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clockview_electronic is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTROLLER: {
          if ("layout/dialog_controller_0".equals(tag)) {
            return new DialogControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMINUTEINPUT: {
          if ("layout/dialog_minute_input_0".equals(tag)) {
            return new DialogMinuteInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_minute_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERAGREE: {
          if ("layout/dialog_useragree_0".equals(tag)) {
            return new DialogUseragreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_useragree is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWSELECT: {
          if ("layout/popupwindow_select_0".equals(tag)) {
            return new PopupwindowSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popupwindow_select is invalid. Received: " + tag);
        }
        case  LAYOUT_THEMESTYLE: {
          if ("layout/theme_style_0".equals(tag)) {
            return new ThemeStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for theme_style is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLELAYOUTBLACK: {
          if ("layout/title_layout_black_0".equals(tag)) {
            return new TitleLayoutBlackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_layout_black is invalid. Received: " + tag);
        }
        case  LAYOUT_TITLELAYOUTWHITE: {
          if ("layout/title_layout_white_0".equals(tag)) {
            return new TitleLayoutWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_layout_white is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMBACKGROUND: {
          if ("layout/viewitem_background_0".equals(tag)) {
            return new ViewitemBackgroundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewitem_background is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMBAIZAOYINBLOCK: {
          if ("layout/viewitem_baizaoyin_block_0".equals(tag)) {
            return new ViewitemBaizaoyinBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewitem_baizaoyin_block is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMCOLOR: {
          if ("layout/viewitem_color_0".equals(tag)) {
            return new ViewitemColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewitem_color is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMFONT: {
          if ("layout/viewitem_font_0".equals(tag)) {
            return new ViewitemFontBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewitem_font is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMFONTSIZE: {
          if ("layout/viewitem_font_size_0".equals(tag)) {
            return new ViewitemFontSizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewitem_font_size is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWITEMLIZHI: {
          if ("layout/viewitem_lizhi_0".equals(tag)) {
            return new ViewitemLizhiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for viewitem_lizhi is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when the lookup gave 0, because every known id returns or throws inside
    // the switch.
    return null;
  }

  /**
   * This multi-view variant returns null for a null or empty array, and for a known layout it only
   * checks that the first view carries a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The emptiness test comes first, so views[0] below cannot go out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every input that does not throw gets null, including a known layout with a tagged first
    // view, because no binding is created in this method.
    return null;
  }

  /**
   * Reverses the tag-to-layout mapping using LayoutIdMap, returning 0 when nothing
   * matches.
   */
  @Override
  public int getLayoutId(String tag) {
    // Tested before the lookup, so the map is never queried with null and a null tag gets the same
    // 0 as any unmatched tag.
    if (tag == null) {
      return 0;
    }
    // A missing tag gives a null Integer here, and the next line returns 0 in that case, so it is
    // never auto-unboxed into a NullPointerException.
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The value is returned unchecked, so an id absent from BindingVariables comes back as
    // null.
    String tmpVal = (String) BindingVariables.variableNames.get(localId);
    return tmpVal;
  }

  /**
   * Each call builds a new list of new mapper instances from the androidx base adapters library,
   * the Epoxy data binding module, com.jm.adsdk and com.quaberel.base, in that order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 4 equals the number of mappers added below, so the list never has to
    // grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    result.add(new com.jm.adsdk.DataBinderMapperImpl());
    result.add(new com.quaberel.base.DataBinderMapperImpl());
    return result;
  }
}
