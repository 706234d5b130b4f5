/*
 * Maps this app's layout resources to their binding classes for the androidx data binding library,
 * and maps binding tags and variable ids back to resource ids and names. A static SparseIntArray
 * turns an R.layout id into a dense local id from 1 to 37. getDataBinder switches on that local
 * id, checks the root view's tag against the expected "layout/<name>_0" string, and constructs the
 * matching binding implementation. getLayoutId runs the reverse lookup from such a tag string to
 * the R.layout id, and convertBrIdToString turns a numeric variable id into its name; each reads a
 * table in a nested holder class. The static tables are filled once when their class initializes,
 * and the methods shown here only read them.
 */
package com.bratator.fumen;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bratator.fumen.databinding.ActivityDetailsBindingImpl;
import com.bratator.fumen.databinding.ActivityGoodsBindingImpl;
import com.bratator.fumen.databinding.ActivityHomeBindingImpl;
import com.bratator.fumen.databinding.ActivityLishiBindingImpl;
import com.bratator.fumen.databinding.ActivityMainBindingImpl;
import com.bratator.fumen.databinding.ActivityMingxiBindingImpl;
import com.bratator.fumen.databinding.ActivityReadDetailsBindingImpl;
import com.bratator.fumen.databinding.ActivitySearchBindingImpl;
import com.bratator.fumen.databinding.ActivitySignBindingImpl;
import com.bratator.fumen.databinding.ActivityUpgradeBindingImpl;
import com.bratator.fumen.databinding.ActivityVideoDetailsBindingImpl;
import com.bratator.fumen.databinding.DialogLoadingBindingImpl;
import com.bratator.fumen.databinding.DialogMenuBindingImpl;
import com.bratator.fumen.databinding.FragmentFaxianBindingImpl;
import com.bratator.fumen.databinding.FragmentHomeBindingImpl;
import com.bratator.fumen.databinding.FragmentMankuBindingImpl;
import com.bratator.fumen.databinding.FragmentShoucangBindingImpl;
import com.bratator.fumen.databinding.FragmentShujiaBindingImpl;
import com.bratator.fumen.databinding.FragmentTuijianBindingImpl;
import com.bratator.fumen.databinding.IncludeToolbarBindingImpl;
import com.bratator.fumen.databinding.ItemCatalogBindingImpl;
import com.bratator.fumen.databinding.ItemGoodsBindingImpl;
import com.bratator.fumen.databinding.ItemHomeAdsBindingImpl;
import com.bratator.fumen.databinding.ItemHomeBannerBindingImpl;
import com.bratator.fumen.databinding.ItemHomeBookitem1BindingImpl;
import com.bratator.fumen.databinding.ItemHomeBookitem2BindingImpl;
import com.bratator.fumen.databinding.ItemHomeBooksBindingImpl;
import com.bratator.fumen.databinding.ItemListBindingImpl;
import com.bratator.fumen.databinding.ItemMankuBooksBindingImpl;
import com.bratator.fumen.databinding.ItemMankuCategoryBindingImpl;
import com.bratator.fumen.databinding.ItemMingxiBindingImpl;
import com.bratator.fumen.databinding.ItemPictureBindingImpl;
import com.bratator.fumen.databinding.ItemShoucangBindingImpl;
import com.bratator.fumen.databinding.ItemSignBindingImpl;
import com.bratator.fumen.databinding.ItemTuijianBindingImpl;
import com.bratator.fumen.databinding.PageStateBindingImpl;
import com.bratator.fumen.databinding.TabVideoEpisodesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the library's DataBinderMapper, so the data binding runtime reaches these overrides when
 * it needs a binding for an inflated layout, a layout id for a tag, or a variable name for an id.
 * The class keeps no instance state, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run densely from 1 to 37 with no gaps, one per layout known to this mapper.
   * Starting at 1 matters: SparseIntArray.get returns 0 for a missing key, so 0 can mean "layout
   * not handled here" in getDataBinder without clashing with a real id.
   */
  private static final int LAYOUT_ACTIVITYDETAILS = 1;

  private static final int LAYOUT_ACTIVITYGOODS = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYLISHI = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMINGXI = 6;

  private static final int LAYOUT_ACTIVITYREADDETAILS = 7;

  private static final int LAYOUT_ACTIVITYSEARCH = 8;

  private static final int LAYOUT_ACTIVITYSIGN = 9;

  private static final int LAYOUT_ACTIVITYUPGRADE = 10;

  private static final int LAYOUT_ACTIVITYVIDEODETAILS = 11;

  private static final int LAYOUT_DIALOGLOADING = 12;

  private static final int LAYOUT_DIALOGMENU = 13;

  private static final int LAYOUT_FRAGMENTFAXIAN = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTMANKU = 16;

  private static final int LAYOUT_FRAGMENTSHOUCANG = 17;

  private static final int LAYOUT_FRAGMENTSHUJIA = 18;

  private static final int LAYOUT_FRAGMENTTUIJIAN = 19;

  private static final int LAYOUT_INCLUDETOOLBAR = 20;

  private static final int LAYOUT_ITEMCATALOG = 21;

  private static final int LAYOUT_ITEMGOODS = 22;

  private static final int LAYOUT_ITEMHOMEADS = 23;

  private static final int LAYOUT_ITEMHOMEBANNER = 24;

  private static final int LAYOUT_ITEMHOMEBOOKITEM1 = 25;

  private static final int LAYOUT_ITEMHOMEBOOKITEM2 = 26;

  private static final int LAYOUT_ITEMHOMEBOOKS = 27;

  private static final int LAYOUT_ITEMLIST = 28;

  private static final int LAYOUT_ITEMMANKUBOOKS = 29;

  private static final int LAYOUT_ITEMMANKUCATEGORY = 30;

  private static final int LAYOUT_ITEMMINGXI = 31;

  private static final int LAYOUT_ITEMPICTURE = 32;

  private static final int LAYOUT_ITEMSHOUCANG = 33;

  private static final int LAYOUT_ITEMSIGN = 34;

  private static final int LAYOUT_ITEMTUIJIAN = 35;

  private static final int LAYOUT_PAGESTATE = 36;

  /**
   * Highest local id; it equals the number of handled layouts, which is also the capacity hint
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_TABVIDEOEPISODES = 37;

  /**
   * Keyed by the R.layout resource int and valued by the local id above. The real resource ints
   * are assigned elsewhere and can be large or sparse, so this table gives the switch in
   * getDataBinder small, contiguous case labels.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(37);

  static {
    // Runs once at class initialization, before any override can read the table. A layout added to
    // the app but left out here makes get return 0, and getDataBinder then returns null for it
    // instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods, LAYOUT_ACTIVITYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lishi, LAYOUT_ACTIVITYLISHI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mingxi, LAYOUT_ACTIVITYMINGXI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_read_details, LAYOUT_ACTIVITYREADDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign, LAYOUT_ACTIVITYSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upgrade, LAYOUT_ACTIVITYUPGRADE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_details, LAYOUT_ACTIVITYVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_menu, LAYOUT_DIALOGMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faxian, LAYOUT_FRAGMENTFAXIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manku, LAYOUT_FRAGMENTMANKU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shoucang, LAYOUT_FRAGMENTSHOUCANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shujia, LAYOUT_FRAGMENTSHUJIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tuijian, LAYOUT_FRAGMENTTUIJIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_toolbar, LAYOUT_INCLUDETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_catalog, LAYOUT_ITEMCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods, LAYOUT_ITEMGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_ads, LAYOUT_ITEMHOMEADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_bookitem_1, LAYOUT_ITEMHOMEBOOKITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_bookitem_2, LAYOUT_ITEMHOMEBOOKITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_books, LAYOUT_ITEMHOMEBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list, LAYOUT_ITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manku_books, LAYOUT_ITEMMANKUBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manku_category, LAYOUT_ITEMMANKUCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mingxi, LAYOUT_ITEMMINGXI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_picture, LAYOUT_ITEMPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shoucang, LAYOUT_ITEMSHOUCANG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sign, LAYOUT_ITEMSIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tuijian, LAYOUT_ITEMTUIJIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.page_state, LAYOUT_PAGESTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_video_episodes, LAYOUT_TABVIDEOEPISODES);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. Trace for item_list:
   * R.layout.item_list looks up to 28, the switch picks LAYOUT_ITEMLIST, the tag must equal
   * "layout/item_list_0", and an ItemListBindingImpl wrapping the view is returned. An unknown
   * layoutId returns null, a known one with a null tag throws RuntimeException, and a known one
   * with a non-matching tag throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId missing from the table yields 0 from SparseIntArray.get rather than an exception,
    // which the test below relies on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts this mapper knows reach the tag check. For any other id the view's tag is never
    // read, so a view with no tag from a foreign layout gets null back, not an exception.
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout file and variant the view was inflated from. The
      // branches below compare it against a fixed string before handing the view to a binding
      // constructor.
      final Object tag = view.getTag();
      // A missing tag is reported before the switch, with a RuntimeException rather than the
      // IllegalArgumentException used for a wrong tag, so callers can tell the two cases apart by
      // type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDETAILS: {
          // The string is the receiver of equals, so a tag of any type can be passed without a
          // cast. A non-String tag, such as an Integer, simply fails the comparison and ends in
          // the exception below.
          if ("layout/activity_details_0".equals(tag)) {
            return new ActivityDetailsBindingImpl(component, view);
          }
          // The message includes the received tag. A view inflated from one layout but looked up
          // under another layout's id shows up here with the other layout's tag string.
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODS: {
          if ("layout/activity_goods_0".equals(tag)) {
            return new ActivityGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISHI: {
          if ("layout/activity_lishi_0".equals(tag)) {
            return new ActivityLishiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lishi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINGXI: {
          if ("layout/activity_mingxi_0".equals(tag)) {
            return new ActivityMingxiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mingxi is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREADDETAILS: {
          if ("layout/activity_read_details_0".equals(tag)) {
            return new ActivityReadDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_read_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGN: {
          if ("layout/activity_sign_0".equals(tag)) {
            return new ActivitySignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUPGRADE: {
          if ("layout/activity_upgrade_0".equals(tag)) {
            return new ActivityUpgradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_upgrade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODETAILS: {
          if ("layout/activity_video_details_0".equals(tag)) {
            return new ActivityVideoDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMENU: {
          if ("layout/dialog_menu_0".equals(tag)) {
            return new DialogMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAXIAN: {
          if ("layout/fragment_faxian_0".equals(tag)) {
            return new FragmentFaxianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_faxian is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANKU: {
          if ("layout/fragment_manku_0".equals(tag)) {
            return new FragmentMankuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manku is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOUCANG: {
          if ("layout/fragment_shoucang_0".equals(tag)) {
            return new FragmentShoucangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shoucang is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHUJIA: {
          if ("layout/fragment_shujia_0".equals(tag)) {
            return new FragmentShujiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shujia is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTUIJIAN: {
          if ("layout/fragment_tuijian_0".equals(tag)) {
            return new FragmentTuijianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tuijian is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETOOLBAR: {
          if ("layout/include_toolbar_0".equals(tag)) {
            return new IncludeToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATALOG: {
          if ("layout/item_catalog_0".equals(tag)) {
            return new ItemCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_catalog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOODS: {
          if ("layout/item_goods_0".equals(tag)) {
            return new ItemGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEADS: {
          if ("layout/item_home_ads_0".equals(tag)) {
            return new ItemHomeAdsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_ads is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNER: {
          if ("layout/item_home_banner_0".equals(tag)) {
            return new ItemHomeBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
        }
        // The expected tag is the file name item_home_bookitem_1 followed by the "_0" suffix, so
        // it ends in "_1_0"; the digit before the suffix belongs to the file name and is not a
        // variant number.
        case  LAYOUT_ITEMHOMEBOOKITEM1: {
          if ("layout/item_home_bookitem_1_0".equals(tag)) {
            return new ItemHomeBookitem1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_bookitem_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBOOKITEM2: {
          if ("layout/item_home_bookitem_2_0".equals(tag)) {
            return new ItemHomeBookitem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_bookitem_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBOOKS: {
          if ("layout/item_home_books_0".equals(tag)) {
            return new ItemHomeBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_books is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIST: {
          if ("layout/item_list_0".equals(tag)) {
            return new ItemListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANKUBOOKS: {
          if ("layout/item_manku_books_0".equals(tag)) {
            return new ItemMankuBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manku_books is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANKUCATEGORY: {
          if ("layout/item_manku_category_0".equals(tag)) {
            return new ItemMankuCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manku_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINGXI: {
          if ("layout/item_mingxi_0".equals(tag)) {
            return new ItemMingxiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mingxi is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPICTURE: {
          if ("layout/item_picture_0".equals(tag)) {
            return new ItemPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOUCANG: {
          if ("layout/item_shoucang_0".equals(tag)) {
            return new ItemShoucangBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shoucang is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSIGN: {
          if ("layout/item_sign_0".equals(tag)) {
            return new ItemSignBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sign is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTUIJIAN: {
          if ("layout/item_tuijian_0".equals(tag)) {
            return new ItemTuijianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tuijian is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGESTATE: {
          if ("layout/page_state_0".equals(tag)) {
            return new PageStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for page_state is invalid. Received: " + tag);
        }
        case  LAYOUT_TABVIDEOEPISODES: {
          if ("layout/tab_video_episodes_0".equals(tag)) {
            return new TabVideoEpisodesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_video_episodes is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every listed layout has
    // a case above that returns or throws.
    return null;
  }

  /**
   * Variant for a layout whose inflation produced several root views, with views[0] holding the
   * tag. In the code shown, no binding is constructed here: the result is null in every case, and
   * the only other outcome is the RuntimeException for a missing tag on the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so the index below cannot go out
    // of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; 0 means the layout is not one of the 37 listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is inspected. Later elements are not read, and a null element
      // at index 0 would fail on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layouts and for known layouts whose first view has a tag, so
    // callers must treat null as a possible result.
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: given a tag string such as "layout/page_state_0",
   * returns R.layout.page_state. The result is 0 for a null tag or any string not in
   * InnerLayoutIdLookup, so callers can use 0 as "not found" in the same way the local ids do.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key and just miss, but returning early makes the null case
    // explicit and skips loading InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer, so the table is
    // built on first use rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so the explicit null check is what
    // turns an unknown tag into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric variable id into its name, for example 20 to "title" or 0 to "_all".
   * SparseArray.get returns null for an id it does not hold, so 25 or any negative id yields null
   * rather than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // First use of InnerBrLookup runs its static initializer, so the name table is built only if
    // this method is ever called.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the other mappers the data binding library should consult in addition to this one. A
   * new list is built on each call, so callers may change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance of the base adapters mapper from the androidx data binding library is
    // created on each call; it keeps no state shared with this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the variable-name table. Being a nested static class, it is initialized by
   * the JVM only on first access, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Indexed by variable id; ids 0 through 24 are all present, matching the capacity hint of 25.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Id 0 is "_all", listed apart from the named variables. Ids 1 to 24 are filled in
      // alphabetical order of their names, so inserting a name shifts the ids of every name after
      // it.
      sKeys.put(0, "_all");
      sKeys.put(1, "advItemBean");
      sKeys.put(2, "backgroundResId");
      sKeys.put(3, "bookBean");
      sKeys.put(4, "bookDetail");
      sKeys.put(5, "bookItemBean");
      sKeys.put(6, "browserClickListener");
      sKeys.put(7, "catalogItemBean");
      sKeys.put(8, "category");
      sKeys.put(9, "goodsBean");
      sKeys.put(10, "isCurrent");
      sKeys.put(11, "lastFee");
      sKeys.put(12, "leftAction");
      sKeys.put(13, "mingxiItemBean");
      sKeys.put(14, "pageTitle");
      sKeys.put(15, "rightAction");
      sKeys.put(16, "showDivider");
      sKeys.put(17, "signBean");
      sKeys.put(18, "signItem");
      sKeys.put(19, "tip");
      sKeys.put(20, "title");
      sKeys.put(21, "titleColorId");
      sKeys.put(22, "upgradeInfoBean");
      sKeys.put(23, "userBean");
      sKeys.put(24, "videoViewCurrentPosition");
    }
  }

  /**
   * Holder class for the tag-to-layout table used by getLayoutId. It is loaded lazily on first
   * access, like InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity hint 37 matches the entry count, one per layout. HashMap still resizes once its
     * load factor is passed, so the hint only affects initial allocation, not correctness.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(37);

    static {
      // Each key must match, character for character, the tag string that getDataBinder compares
      // for the same layout. If the two drift apart, getLayoutId and getDataBinder disagree about
      // which layout a view came from.
      sKeys.put("layout/activity_details_0", com.bratator.fumen.R.layout.activity_details);
      sKeys.put("layout/activity_goods_0", com.bratator.fumen.R.layout.activity_goods);
      sKeys.put("layout/activity_home_0", com.bratator.fumen.R.layout.activity_home);
      sKeys.put("layout/activity_lishi_0", com.bratator.fumen.R.layout.activity_lishi);
      sKeys.put("layout/activity_main_0", com.bratator.fumen.R.layout.activity_main);
      sKeys.put("layout/activity_mingxi_0", com.bratator.fumen.R.layout.activity_mingxi);
      sKeys.put("layout/activity_read_details_0", com.bratator.fumen.R.layout.activity_read_details);
      sKeys.put("layout/activity_search_0", com.bratator.fumen.R.layout.activity_search);
      sKeys.put("layout/activity_sign_0", com.bratator.fumen.R.layout.activity_sign);
      sKeys.put("layout/activity_upgrade_0", com.bratator.fumen.R.layout.activity_upgrade);
      sKeys.put("layout/activity_video_details_0", com.bratator.fumen.R.layout.activity_video_details);
      sKeys.put("layout/dialog_loading_0", com.bratator.fumen.R.layout.dialog_loading);
      sKeys.put("layout/dialog_menu_0", com.bratator.fumen.R.layout.dialog_menu);
      sKeys.put("layout/fragment_faxian_0", com.bratator.fumen.R.layout.fragment_faxian);
      sKeys.put("layout/fragment_home_0", com.bratator.fumen.R.layout.fragment_home);
      sKeys.put("layout/fragment_manku_0", com.bratator.fumen.R.layout.fragment_manku);
      sKeys.put("layout/fragment_shoucang_0", com.bratator.fumen.R.layout.fragment_shoucang);
      sKeys.put("layout/fragment_shujia_0", com.bratator.fumen.R.layout.fragment_shujia);
      sKeys.put("layout/fragment_tuijian_0", com.bratator.fumen.R.layout.fragment_tuijian);
      sKeys.put("layout/include_toolbar_0", com.bratator.fumen.R.layout.include_toolbar);
      sKeys.put("layout/item_catalog_0", com.bratator.fumen.R.layout.item_catalog);
      sKeys.put("layout/item_goods_0", com.bratator.fumen.R.layout.item_goods);
      sKeys.put("layout/item_home_ads_0", com.bratator.fumen.R.layout.item_home_ads);
      sKeys.put("layout/item_home_banner_0", com.bratator.fumen.R.layout.item_home_banner);
      // As in the switch, the key is the file name item_home_bookitem_1 plus "_0"; the two
      // bookitem entries differ only in the digit before the suffix.
      sKeys.put("layout/item_home_bookitem_1_0", com.bratator.fumen.R.layout.item_home_bookitem_1);
      sKeys.put("layout/item_home_bookitem_2_0", com.bratator.fumen.R.layout.item_home_bookitem_2);
      sKeys.put("layout/item_home_books_0", com.bratator.fumen.R.layout.item_home_books);
      sKeys.put("layout/item_list_0", com.bratator.fumen.R.layout.item_list);
      sKeys.put("layout/item_manku_books_0", com.bratator.fumen.R.layout.item_manku_books);
      sKeys.put("layout/item_manku_category_0", com.bratator.fumen.R.layout.item_manku_category);
      sKeys.put("layout/item_mingxi_0", com.bratator.fumen.R.layout.item_mingxi);
      sKeys.put("layout/item_picture_0", com.bratator.fumen.R.layout.item_picture);
      sKeys.put("layout/item_shoucang_0", com.bratator.fumen.R.layout.item_shoucang);
      sKeys.put("layout/item_sign_0", com.bratator.fumen.R.layout.item_sign);
      sKeys.put("layout/item_tuijian_0", com.bratator.fumen.R.layout.item_tuijian);
      sKeys.put("layout/page_state_0", com.bratator.fumen.R.layout.page_state);
      sKeys.put("layout/tab_video_episodes_0", com.bratator.fumen.R.layout.tab_video_episodes);
    }
  }
}
