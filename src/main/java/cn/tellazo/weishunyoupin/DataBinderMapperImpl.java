/*
 * Maps this module's 54 layout resource ids and root-view tags to their data-binding classes, and
 * lists the mappers of three other modules it depends on. A call to getDataBinder first turns the
 * resource id into a dense internal number from 1 to 54 through a static sparse table. It then
 * routes that number to one of two helper switches, which check the root view's tag and construct
 * the matching binding class. getLayoutId works in the other direction, from a tag string back to
 * a resource id, and convertBrIdToString names binding variable ids. All lookup tables are static,
 * filled once at class initialization and only read afterwards, so instances hold no state of
 * their own.
 */
package cn.tellazo.weishunyoupin;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tellazo.weishunyoupin.databinding.ActivityAboutUsBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityAddressManageBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityAutoChargeSettingBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityCancellationBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityCheckInBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityCoinOrderBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityCoinOrderDetailBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityCoinProductDetailBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityCoinProductExchangeSuccessBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityContactServiceBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityCooperateBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityCooperateDetailBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityEditAddressBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityFeedbackBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityFindPasswordBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityHiddenGalaxyBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityHiddenGalaxyRecommendBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityJobDetailBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityLocationBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityLocationSearchBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityLoginBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityMainBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityMemberBoughtListBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityMemberCenterBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityMyCoinBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityMyCollectionBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityMyCouponBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityMyInfoEditBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityOrderConfirmBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityProductDetailBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityQuestionListBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityRecruitBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityRegistBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivitySavePoster4CooperateBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivitySavePoster4JobBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivitySavePoster4ProductBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivitySearchBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityServiceBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityServiceDetailBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivitySetPasswordBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityTradeMarketBindingImpl;
import cn.tellazo.weishunyoupin.databinding.ActivityWebBindingImpl;
import cn.tellazo.weishunyoupin.databinding.FragmentCoinProductListBindingImpl;
import cn.tellazo.weishunyoupin.databinding.FragmentCooperateListBindingImpl;
import cn.tellazo.weishunyoupin.databinding.FragmentCooperateMainBindingImpl;
import cn.tellazo.weishunyoupin.databinding.FragmentHomeBindingImpl;
import cn.tellazo.weishunyoupin.databinding.FragmentJobListBindingImpl;
import cn.tellazo.weishunyoupin.databinding.FragmentJobMain4SearchBindingImpl;
import cn.tellazo.weishunyoupin.databinding.FragmentMallBindingImpl;
import cn.tellazo.weishunyoupin.databinding.FragmentMineBindingImpl;
import cn.tellazo.weishunyoupin.databinding.FragmentMyCollectionListBindingImpl;
import cn.tellazo.weishunyoupin.databinding.FragmentMyCouponListBindingImpl;
import cn.tellazo.weishunyoupin.databinding.FragmentProductListBindingImpl;
import cn.tellazo.weishunyoupin.databinding.FragmentServiceListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the library's mapper contract for one module. It answers getDataBinder only for
 * layouts listed in its own table and returns null for any other resource id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers run from 1 through 54 without gaps. Numbering starts at 1 because
   * INTERNAL_LAYOUT_ID_LOOKUP yields 0 for an unknown resource id, so 0 must stay free to mean
   * absent. The number also selects the helper method, so renumbering can move a layout from one
   * helper to the other.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDRESSMANAGE = 2;

  private static final int LAYOUT_ACTIVITYAUTOCHARGESETTING = 3;

  private static final int LAYOUT_ACTIVITYCANCELLATION = 4;

  private static final int LAYOUT_ACTIVITYCHECKIN = 5;

  private static final int LAYOUT_ACTIVITYCOINORDER = 6;

  private static final int LAYOUT_ACTIVITYCOINORDERDETAIL = 7;

  private static final int LAYOUT_ACTIVITYCOINPRODUCTDETAIL = 8;

  private static final int LAYOUT_ACTIVITYCOINPRODUCTEXCHANGESUCCESS = 9;

  private static final int LAYOUT_ACTIVITYCONTACTSERVICE = 10;

  private static final int LAYOUT_ACTIVITYCOOPERATE = 11;

  private static final int LAYOUT_ACTIVITYCOOPERATEDETAIL = 12;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 13;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 14;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 15;

  private static final int LAYOUT_ACTIVITYHIDDENGALAXY = 16;

  private static final int LAYOUT_ACTIVITYHIDDENGALAXYRECOMMEND = 17;

  private static final int LAYOUT_ACTIVITYJOBDETAIL = 18;

  private static final int LAYOUT_ACTIVITYLOCATION = 19;

  private static final int LAYOUT_ACTIVITYLOCATIONSEARCH = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYMAIN = 22;

  private static final int LAYOUT_ACTIVITYMEMBERBOUGHTLIST = 23;

  private static final int LAYOUT_ACTIVITYMEMBERCENTER = 24;

  private static final int LAYOUT_ACTIVITYMYCOIN = 25;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 26;

  private static final int LAYOUT_ACTIVITYMYCOUPON = 27;

  private static final int LAYOUT_ACTIVITYMYINFOEDIT = 28;

  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 29;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 30;

  private static final int LAYOUT_ACTIVITYQUESTIONLIST = 31;

  private static final int LAYOUT_ACTIVITYRECRUIT = 32;

  private static final int LAYOUT_ACTIVITYREGIST = 33;

  private static final int LAYOUT_ACTIVITYSAVEPOSTER4COOPERATE = 34;

  private static final int LAYOUT_ACTIVITYSAVEPOSTER4JOB = 35;

  private static final int LAYOUT_ACTIVITYSAVEPOSTER4PRODUCT = 36;

  private static final int LAYOUT_ACTIVITYSEARCH = 37;

  private static final int LAYOUT_ACTIVITYSERVICE = 38;

  private static final int LAYOUT_ACTIVITYSERVICEDETAIL = 39;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 40;

  private static final int LAYOUT_ACTIVITYTRADEMARKET = 41;

  private static final int LAYOUT_ACTIVITYWEB = 42;

  /**
   * Fragment layouts continue the same sequence at 43 rather than getting a separate range, so
   * activity and fragment constants share one switch in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTCOINPRODUCTLIST = 43;

  private static final int LAYOUT_FRAGMENTCOOPERATELIST = 44;

  private static final int LAYOUT_FRAGMENTCOOPERATEMAIN = 45;

  private static final int LAYOUT_FRAGMENTHOME = 46;

  private static final int LAYOUT_FRAGMENTJOBLIST = 47;

  private static final int LAYOUT_FRAGMENTJOBMAIN4SEARCH = 48;

  private static final int LAYOUT_FRAGMENTMALL = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0, since (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_FRAGMENTMINE = 50;

  /**
   * 51 is the first number that lands in internalGetViewDataBinding1, since (51 - 1) / 50 is 1.
   * This and the next three layouts must have their cases in the second helper, not the first.
   */
  private static final int LAYOUT_FRAGMENTMYCOLLECTIONLIST = 51;

  private static final int LAYOUT_FRAGMENTMYCOUPONLIST = 52;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 53;

  /**
   * 54 is the highest number and equals the initial capacity given to both lookup tables below. A
   * new layout would get constant 55, which still routes to helper 1 because (55 - 1) / 50 is 1.
   */
  private static final int LAYOUT_FRAGMENTSERVICELIST = 54;

  /**
   * Translates an R.layout resource id, which is a large arbitrary int, to the compact number
   * above. SparseIntArray.get returns 0 for a missing key, which is how getDataBinder tells that a
   * layout does not belong to this mapper. The capacity of 54 only presizes the array, which grows
   * if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(54);

  static {
    // Filled once when the class is initialized, before any getDataBinder call can read it. Each
    // resource id appears once; putting the same key twice would keep only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_manage, LAYOUT_ACTIVITYADDRESSMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_charge_setting, LAYOUT_ACTIVITYAUTOCHARGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation, LAYOUT_ACTIVITYCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_in, LAYOUT_ACTIVITYCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_order, LAYOUT_ACTIVITYCOINORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_order_detail, LAYOUT_ACTIVITYCOINORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_product_detail, LAYOUT_ACTIVITYCOINPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_product_exchange_success, LAYOUT_ACTIVITYCOINPRODUCTEXCHANGESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact_service, LAYOUT_ACTIVITYCONTACTSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cooperate, LAYOUT_ACTIVITYCOOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cooperate_detail, LAYOUT_ACTIVITYCOOPERATEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_password, LAYOUT_ACTIVITYFINDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hidden_galaxy, LAYOUT_ACTIVITYHIDDENGALAXY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hidden_galaxy_recommend, LAYOUT_ACTIVITYHIDDENGALAXYRECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_job_detail, LAYOUT_ACTIVITYJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location, LAYOUT_ACTIVITYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_search, LAYOUT_ACTIVITYLOCATIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_bought_list, LAYOUT_ACTIVITYMEMBERBOUGHTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_center, LAYOUT_ACTIVITYMEMBERCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coin, LAYOUT_ACTIVITYMYCOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_info_edit, LAYOUT_ACTIVITYMYINFOEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_list, LAYOUT_ACTIVITYQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recruit, LAYOUT_ACTIVITYRECRUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_regist, LAYOUT_ACTIVITYREGIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_poster4_cooperate, LAYOUT_ACTIVITYSAVEPOSTER4COOPERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_poster4_job, LAYOUT_ACTIVITYSAVEPOSTER4JOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save_poster4_product, LAYOUT_ACTIVITYSAVEPOSTER4PRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_detail, LAYOUT_ACTIVITYSERVICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trade_market, LAYOUT_ACTIVITYTRADEMARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coin_product_list, LAYOUT_FRAGMENTCOINPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cooperate_list, LAYOUT_FRAGMENTCOOPERATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cooperate_main, LAYOUT_FRAGMENTCOOPERATEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_list, LAYOUT_FRAGMENTJOBLIST);
    // This fragment is registered under number 48, so its case lives in the first helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_job_main_4_search, LAYOUT_FRAGMENTJOBMAIN4SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_collection_list, LAYOUT_FRAGMENTMYCOLLECTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_coupon_list, LAYOUT_FRAGMENTMYCOUPONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    // Every constant from 1 to 54 has exactly one entry in this block. A layout missing here is
    // never bound by this mapper even if a helper has a case for it, because the lookup would
    // return 0 and stop the call early.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_list, LAYOUT_FRAGMENTSERVICELIST);
  }

  /**
   * Builds the binding for a single-root layout. The resource id becomes an internal number via
   * INTERNAL_LAYOUT_ID_LOOKUP, the number picks a helper via (number - 1) / 50, and the helper
   * checks the tag and calls the constructor. It returns null when the resource id is not in this
   * mapper's table. It throws when the id is known but the root view has no tag or the wrong one.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home maps to 46 here, while an id from another module maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are real entries, so a 0 from a missed lookup skips straight to the
    // final null without touching the view.
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout variant was inflated. It is read once and
      // passed down, so the helper compares the same object.
      final Object tag = view.getTag();
      // A known layout with an untagged root cannot be matched to a binding class. It therefore
      // fails with a RuntimeException instead of returning null, which callers would read as an
      // unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked routing: number 46 gives (46 - 1) / 50 = 0 and goes to internalGetViewDataBinding0,
      // while number 53 gives 52 / 50 = 1 and goes to internalGetViewDataBinding1. With numbers
      // capped at 54 the index is only ever 0 or 1. A third case would be needed only once numbers
      // pass 100.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a resource id outside this mapper's table, or for a method index the switch
    // lacks, which cannot happen for numbers 1 to 54.
    return null;
  }

  /**
   * Variant for layouts inflated with several root views. It reads the tag from the first view
   * only, and after that check every path returns null. No binding of this module is produced
   * through this overload; callers get null both for unknown ids and for known ids whose first
   * view is tagged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; 0 again means the layout is not registered
    // here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout, an untagged first view still throws, so the tag rule matches the
      // single-view overload even though nothing is built.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its R.layout id, using the same strings the
   * helpers compare against. For example, "layout/fragment_mall_0" returns R.layout.fragment_mall.
   * A null tag, or any string not in the table, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps a null tag away from the map and avoids initializing the nested table
    // class on this call.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and fills its
    // map, and later calls reuse it. The Integer is unboxed only after the null check, because
    // unboxing null would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id. Only id 0 has an entry, "_all". Any other id returns null,
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on every call, holding fresh instances of three other mappers in a fixed
   * order: the library's base adapters mapper, then the two module mappers. Nothing is cached, so
   * each call allocates the list plus three mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 3 matches the three adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.tellazo.base.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Serves internal numbers 1 through 50. Each case follows one pattern: compare the tag with the
   * exact string for that layout, construct the binding on a match, and otherwise throw
   * IllegalArgumentException naming the layout and showing the tag received.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Case labels are the int constants declared above, so each label is fixed at compile time,
    // and a duplicated number would be rejected as a duplicate case label.
    switch(internalId) {
      case LAYOUT_ACTIVITYABOUTUS: {
        // The string literal is the receiver of equals, so a non-String tag simply compares false
        // and leads to the exception rather than a ClassCastException. A null tag never gets this
        // far, because getDataBinder already rejected it.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // The message embeds the received tag through string concatenation, so whatever object was
        // set as the tag appears via its toString output.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYADDRESSMANAGE: {
        if ("layout/activity_address_manage_0".equals(tag)) {
          return new ActivityAddressManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_manage is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYAUTOCHARGESETTING: {
        if ("layout/activity_auto_charge_setting_0".equals(tag)) {
          return new ActivityAutoChargeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_charge_setting is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCANCELLATION: {
        if ("layout/activity_cancellation_0".equals(tag)) {
          return new ActivityCancellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHECKIN: {
        if ("layout/activity_check_in_0".equals(tag)) {
          return new ActivityCheckInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_in is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOINORDER: {
        if ("layout/activity_coin_order_0".equals(tag)) {
          return new ActivityCoinOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_order is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOINORDERDETAIL: {
        if ("layout/activity_coin_order_detail_0".equals(tag)) {
          return new ActivityCoinOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_order_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOINPRODUCTDETAIL: {
        if ("layout/activity_coin_product_detail_0".equals(tag)) {
          return new ActivityCoinProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_product_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOINPRODUCTEXCHANGESUCCESS: {
        if ("layout/activity_coin_product_exchange_success_0".equals(tag)) {
          return new ActivityCoinProductExchangeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_product_exchange_success is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCONTACTSERVICE: {
        if ("layout/activity_contact_service_0".equals(tag)) {
          return new ActivityContactServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_service is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOOPERATE: {
        if ("layout/activity_cooperate_0".equals(tag)) {
          return new ActivityCooperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cooperate is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCOOPERATEDETAIL: {
        if ("layout/activity_cooperate_detail_0".equals(tag)) {
          return new ActivityCooperateDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cooperate_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEDITADDRESS: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new ActivityEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFINDPASSWORD: {
        if ("layout/activity_find_password_0".equals(tag)) {
          return new ActivityFindPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHIDDENGALAXY: {
        if ("layout/activity_hidden_galaxy_0".equals(tag)) {
          return new ActivityHiddenGalaxyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hidden_galaxy is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYHIDDENGALAXYRECOMMEND: {
        if ("layout/activity_hidden_galaxy_recommend_0".equals(tag)) {
          return new ActivityHiddenGalaxyRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hidden_galaxy_recommend is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYJOBDETAIL: {
        if ("layout/activity_job_detail_0".equals(tag)) {
          return new ActivityJobDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_job_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOCATION: {
        if ("layout/activity_location_0".equals(tag)) {
          return new ActivityLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOCATIONSEARCH: {
        if ("layout/activity_location_search_0".equals(tag)) {
          return new ActivityLocationSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // This string must stay identical to the activity_main key in InnerLayoutIdLookup. If the
      // two spellings differed, getLayoutId would succeed for a tag that this check then rejects.
      case LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMEMBERBOUGHTLIST: {
        if ("layout/activity_member_bought_list_0".equals(tag)) {
          return new ActivityMemberBoughtListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_bought_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMEMBERCENTER: {
        if ("layout/activity_member_center_0".equals(tag)) {
          return new ActivityMemberCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_center is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYCOIN: {
        if ("layout/activity_my_coin_0".equals(tag)) {
          return new ActivityMyCoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coin is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYCOLLECTION: {
        if ("layout/activity_my_collection_0".equals(tag)) {
          return new ActivityMyCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYCOUPON: {
        if ("layout/activity_my_coupon_0".equals(tag)) {
          return new ActivityMyCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMYINFOEDIT: {
        if ("layout/activity_my_info_edit_0".equals(tag)) {
          return new ActivityMyInfoEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_info_edit is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYORDERCONFIRM: {
        if ("layout/activity_order_confirm_0".equals(tag)) {
          return new ActivityOrderConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYQUESTIONLIST: {
        if ("layout/activity_question_list_0".equals(tag)) {
          return new ActivityQuestionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_list is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYRECRUIT: {
        if ("layout/activity_recruit_0".equals(tag)) {
          return new ActivityRecruitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recruit is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYREGIST: {
        if ("layout/activity_regist_0".equals(tag)) {
          return new ActivityRegistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_regist is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSAVEPOSTER4COOPERATE: {
        if ("layout/activity_save_poster4_cooperate_0".equals(tag)) {
          return new ActivitySavePoster4CooperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_poster4_cooperate is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSAVEPOSTER4JOB: {
        if ("layout/activity_save_poster4_job_0".equals(tag)) {
          return new ActivitySavePoster4JobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_poster4_job is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSAVEPOSTER4PRODUCT: {
        if ("layout/activity_save_poster4_product_0".equals(tag)) {
          return new ActivitySavePoster4ProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save_poster4_product is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSERVICE: {
        if ("layout/activity_service_0".equals(tag)) {
          return new ActivityServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSERVICEDETAIL: {
        if ("layout/activity_service_detail_0".equals(tag)) {
          return new ActivityServiceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_detail is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYTRADEMARKET: {
        if ("layout/activity_trade_market_0".equals(tag)) {
          return new ActivityTradeMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trade_market is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOINPRODUCTLIST: {
        if ("layout/fragment_coin_product_list_0".equals(tag)) {
          return new FragmentCoinProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coin_product_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOOPERATELIST: {
        if ("layout/fragment_cooperate_list_0".equals(tag)) {
          return new FragmentCooperateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cooperate_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCOOPERATEMAIN: {
        if ("layout/fragment_cooperate_main_0".equals(tag)) {
          return new FragmentCooperateMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cooperate_main is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTJOBLIST: {
        if ("layout/fragment_job_list_0".equals(tag)) {
          return new FragmentJobListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTJOBMAIN4SEARCH: {
        // This tag writes the digit as its own segment, main_4_search, unlike the poster layouts
        // such as save_poster4_job. Tags follow the resource name, not the binding class name, so
        // copy the resource name when adding a case.
        if ("layout/fragment_job_main_4_search_0".equals(tag)) {
          return new FragmentJobMain4SearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_job_main_4_search is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMALL: {
        if ("layout/fragment_mall_0".equals(tag)) {
          return new FragmentMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
      }
      // Number 50 is the last case this helper owns. A constant above 50 placed here would never
      // be reached, because getDataBinder sends it to internalGetViewDataBinding1.
      case LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
    }
    // Every number from 1 to 50 has a case above, so with the current tables this fallback is
    // reached only if a case is removed.
    return null;
  }

  /**
   * Serves numbers 51 through 54, the overflow beyond the first group of 50, with the same tag
   * check and exception pattern as internalGetViewDataBinding0.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case LAYOUT_FRAGMENTMYCOLLECTIONLIST: {
        if ("layout/fragment_my_collection_list_0".equals(tag)) {
          return new FragmentMyCollectionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_collection_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMYCOUPONLIST: {
        if ("layout/fragment_my_coupon_list_0".equals(tag)) {
          return new FragmentMyCouponListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_coupon_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPRODUCTLIST: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new FragmentProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSERVICELIST: {
        if ("layout/fragment_service_list_0".equals(tag)) {
          return new FragmentServiceListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_list is invalid. Received: " + tag);
      }
    }
    // As in the first helper, this fallback is reached only for a number without a case; 51 to 54
    // are all covered.
    return null;
  }

  /**
   * Holds the variable-id-to-name table used by convertBrIdToString. As a nested class, its static
   * block runs on the first access to sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry, so every other id resolves to null in convertBrIdToString.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource table used by getLayoutId, filled lazily on the first access to sKeys. Its
   * keys must match, character for character, the strings tested in the two helpers. Its values
   * must be the resource ids registered in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 54 becomes a 64-slot table with the default 0.75 load factor, giving a
     * threshold of 48, so filling all 54 entries triggers one resize. Keys are unique, so each put
     * adds one entry.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(54);

    static {
      // Each key is the layout's resource name with a layout/ prefix and an _0 suffix, the same
      // form the helpers expect on a root view's tag.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_address_manage_0", R.layout.activity_address_manage);
      sKeys.put("layout/activity_auto_charge_setting_0", R.layout.activity_auto_charge_setting);
      sKeys.put("layout/activity_cancellation_0", R.layout.activity_cancellation);
      sKeys.put("layout/activity_check_in_0", R.layout.activity_check_in);
      sKeys.put("layout/activity_coin_order_0", R.layout.activity_coin_order);
      sKeys.put("layout/activity_coin_order_detail_0", R.layout.activity_coin_order_detail);
      sKeys.put("layout/activity_coin_product_detail_0", R.layout.activity_coin_product_detail);
      sKeys.put("layout/activity_coin_product_exchange_success_0", R.layout.activity_coin_product_exchange_success);
      sKeys.put("layout/activity_contact_service_0", R.layout.activity_contact_service);
      sKeys.put("layout/activity_cooperate_0", R.layout.activity_cooperate);
      sKeys.put("layout/activity_cooperate_detail_0", R.layout.activity_cooperate_detail);
      sKeys.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_find_password_0", R.layout.activity_find_password);
      sKeys.put("layout/activity_hidden_galaxy_0", R.layout.activity_hidden_galaxy);
      sKeys.put("layout/activity_hidden_galaxy_recommend_0", R.layout.activity_hidden_galaxy_recommend);
      sKeys.put("layout/activity_job_detail_0", R.layout.activity_job_detail);
      sKeys.put("layout/activity_location_0", R.layout.activity_location);
      sKeys.put("layout/activity_location_search_0", R.layout.activity_location_search);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_member_bought_list_0", R.layout.activity_member_bought_list);
      sKeys.put("layout/activity_member_center_0", R.layout.activity_member_center);
      sKeys.put("layout/activity_my_coin_0", R.layout.activity_my_coin);
      sKeys.put("layout/activity_my_collection_0", R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_coupon_0", R.layout.activity_my_coupon);
      sKeys.put("layout/activity_my_info_edit_0", R.layout.activity_my_info_edit);
      sKeys.put("layout/activity_order_confirm_0", R.layout.activity_order_confirm);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/activity_question_list_0", R.layout.activity_question_list);
      sKeys.put("layout/activity_recruit_0", R.layout.activity_recruit);
      sKeys.put("layout/activity_regist_0", R.layout.activity_regist);
      sKeys.put("layout/activity_save_poster4_cooperate_0", R.layout.activity_save_poster4_cooperate);
      sKeys.put("layout/activity_save_poster4_job_0", R.layout.activity_save_poster4_job);
      sKeys.put("layout/activity_save_poster4_product_0", R.layout.activity_save_poster4_product);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_service_0", R.layout.activity_service);
      sKeys.put("layout/activity_service_detail_0", R.layout.activity_service_detail);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_trade_market_0", R.layout.activity_trade_market);
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/fragment_coin_product_list_0", R.layout.fragment_coin_product_list);
      sKeys.put("layout/fragment_cooperate_list_0", R.layout.fragment_cooperate_list);
      sKeys.put("layout/fragment_cooperate_main_0", R.layout.fragment_cooperate_main);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_job_list_0", R.layout.fragment_job_list);
      sKeys.put("layout/fragment_job_main_4_search_0", R.layout.fragment_job_main_4_search);
      sKeys.put("layout/fragment_mall_0", R.layout.fragment_mall);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_collection_list_0", R.layout.fragment_my_collection_list);
      sKeys.put("layout/fragment_my_coupon_list_0", R.layout.fragment_my_coupon_list);
      sKeys.put("layout/fragment_product_list_0", R.layout.fragment_product_list);
      // Last of the 54 entries. A new layout needs a line here as well as a constant, a lookup
      // entry and a helper case, or one direction of the mapping will miss it.
      sKeys.put("layout/fragment_service_list_0", R.layout.fragment_service_list);
    }
  }
}
