/*
 * Turns each screen's request into a signed network call and publishes the reply through a
 * ModelLiveData that screens observe via the getters. Every request method follows the same path:
 * build a HashMap of fields, pass it through SignUtils.getParams, call the matching HomeRepository
 * method, subscribe on the io scheduler, deliver on the Android main thread, subscribe with the
 * target LiveData's dispose() observer, and hand the subscription to registerDisposable. Methods
 * that return the DataDisposable let a caller hold or cancel that one request, while the void ones
 * report only through their LiveData. indexDoPayOk is the one request that merges two calls before
 * publishing.
 */
package com.bratator.fumen.home;

import com.bratator.fumen.BuildConfig;
import com.bratator.fumen.common.bean.AdvBean;
import com.bratator.fumen.common.bean.BookDetailBean;
import com.bratator.fumen.common.bean.BookItemBean;
import com.bratator.fumen.common.bean.BookListBean;
import com.bratator.fumen.common.bean.CatalogBean;
import com.bratator.fumen.common.bean.GoodsListBean;
import com.bratator.fumen.common.bean.HomeBean;
import com.bratator.fumen.common.bean.LishiBean;
import com.bratator.fumen.common.bean.MingxiBean;
import com.bratator.fumen.common.bean.OrderBean;
import com.bratator.fumen.common.bean.ReadandpayBean;
import com.bratator.fumen.common.bean.ShareBean;
import com.bratator.fumen.common.bean.SignBean;
import com.bratator.fumen.common.bean.UpgradeInfoBean;
import com.bratator.fumen.common.bean.UserBean;
import com.bratator.fumen.home.repository.HomeRepository;
import com.bratator.fumen.resource.basic.model.BasicViewModel;
import com.bratator.fumen.resource.basic.model.DataDisposable;
import com.bratator.fumen.resource.basic.model.ModelLiveData;
import com.bratator.fumen.resource.basic.model.SkitBean;
import com.bratator.fumen.resource.utils.LogUtils;
import com.bratator.fumen.utils.SignUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class HomeViewModel extends BasicViewModel {
    /**
     * Each field receives the results of the request methods that subscribe with its dispose().
     * userBeanModelLiveData is fed by both indexGetUser and indexDoPayOk. The two indexRecommend
     * overloads write to different fields.
     */
    private ModelLiveData<HomeBean> homeBeanModelLiveData = new ModelLiveData<>();
    private ModelLiveData<BookItemBean> bookItemBeanModelLiveData = new ModelLiveData<>();
    private ModelLiveData<CatalogBean> catalogBeanModelLiveData = new ModelLiveData<>();
    private ModelLiveData<BookDetailBean> bookDetailBeanModelLiveData = new ModelLiveData<>();
    private ModelLiveData<AdvBean> advBeanModelLiveData = new ModelLiveData<>();
    private ModelLiveData<ShareBean> shareBeanModelLiveData = new ModelLiveData<>();
    private ModelLiveData<BookListBean> searchBookListBeanModelLiveData = new ModelLiveData<>();
    private ModelLiveData<UpgradeInfoBean> upgradeInfoBeanModelLiveData = new ModelLiveData<>();
    private ModelLiveData<ShareBean> shareCountLiveData = new ModelLiveData<>();
    private ModelLiveData<UserBean> userBeanModelLiveData = new ModelLiveData<>();
    private ModelLiveData<GoodsListBean> indexGoodsLiveData = new ModelLiveData<>();
    private ModelLiveData<OrderBean> indexOrderLiveData = new ModelLiveData<>();
    private ModelLiveData<SkitBean> indexPayOkLiveData = new ModelLiveData<>();
    private ModelLiveData<SkitBean> indexDoPayOkLiveData = new ModelLiveData<>();
    private ModelLiveData<ReadandpayBean> indexReadandpayLiveData = new ModelLiveData<>();
    private ModelLiveData<LishiBean> indexLiShiLiveData = new ModelLiveData<>();
    private ModelLiveData<MingxiBean> indexJifenLiveData = new ModelLiveData<>();
    private ModelLiveData<SignBean> indexQdLiveData = new ModelLiveData<>();
    private ModelLiveData<SkitBean> indexQdResultData = new ModelLiveData<>();
    private ModelLiveData<BookListBean> indexEndPageLiveData = new ModelLiveData<>();

    /**
     * A shared HomeRepository instance is fetched once in the constructor, and every request
     * method goes through it.
     */
    private HomeRepository repository;

    /**
     * The getters return the field objects themselves, so an observer attached once sees every
     * later result of the matching request.
     */
    public ModelLiveData<BookListBean> getIndexEndPageLiveData() {
        return indexEndPageLiveData;
    }

    public ModelLiveData<SkitBean> getIndexQdResultData() {
        return indexQdResultData;
    }

    public ModelLiveData<SignBean> getIndexQdLiveData() {
        return indexQdLiveData;
    }

    public ModelLiveData<MingxiBean> getIndexJifenLiveData() {
        return indexJifenLiveData;
    }

    public ModelLiveData<LishiBean> getIndexLiShiLiveData() {
        return indexLiShiLiveData;
    }

    public ModelLiveData<ReadandpayBean> getIndexReadandpayLiveData() {
        return indexReadandpayLiveData;
    }

    public ModelLiveData<SkitBean> getIndexDoPayOkLiveData() {
        return indexDoPayOkLiveData;
    }

    public ModelLiveData<SkitBean> getIndexPayOkLiveData() {
        return indexPayOkLiveData;
    }

    public ModelLiveData<OrderBean> getIndexOrderLiveData() {
        return indexOrderLiveData;
    }

    public ModelLiveData<GoodsListBean> getIndexGoodsLiveData() {
        return indexGoodsLiveData;
    }

    public ModelLiveData<UserBean> getUserBeanModelLiveData() {
        return userBeanModelLiveData;
    }

    public ModelLiveData<ShareBean> getShareCountLiveData() {
        return shareCountLiveData;
    }

    public ModelLiveData<UpgradeInfoBean> getUpgradeInfoBeanModelLiveData() {
        return upgradeInfoBeanModelLiveData;
    }

    public ModelLiveData<BookListBean> getSearchBookListBeanModelLiveData() {
        return searchBookListBeanModelLiveData;
    }

    public ModelLiveData<ShareBean> getShareBeanModelLiveData() {
        return shareBeanModelLiveData;
    }

    public ModelLiveData<AdvBean> getAdvBeanModelLiveData() {
        return advBeanModelLiveData;
    }

    public ModelLiveData<BookDetailBean> getBookDetailBeanModelLiveData() {
        return bookDetailBeanModelLiveData;
    }

    public ModelLiveData<CatalogBean> getCatalogBeanModelLiveData() {
        return catalogBeanModelLiveData;
    }

    public ModelLiveData<BookItemBean> getBookItemBeanModelLiveData() {
        return bookItemBeanModelLiveData;
    }

    public ModelLiveData<HomeBean> getHomeBeanModelLiveData() {
        return homeBeanModelLiveData;
    }

    public HomeViewModel() {
        repository = HomeRepository.getInstance();
    }

    public DataDisposable<HomeBean> indexRecommend(String type, int page, int limit) {

        HashMap<String, Object> map = new HashMap<>();

        map.put("type", type);

        // A page of -1 means no paging, and only type is sent. Otherwise page and limit go out as
        // decimal strings; for example, page 2 with limit 20 sends "2" and "20".
        if (page != -1) {
            map.put("page", "" + page);
            map.put("limit", "" + limit);
        }

        // All request fields must be in map before this call, because only the returned params
        // reach the repository.
        HashMap<String, Object> params = SignUtils.getParams(map);

        DataDisposable<HomeBean> subscribeWith = repository.indexRecommend(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(homeBeanModelLiveData.dispose());

        // Registering ties the subscription to this view model. Returning it as well lets the
        // caller dispose this single request early.
        registerDisposable(subscribeWith);
        return subscribeWith;
    }

    /**
     * This overload is picked when page and limit are Strings. It always sends both, and its
     * result goes to searchBookListBeanModelLiveData rather than homeBeanModelLiveData, through
     * indexRecommendChild.
     */
    public DataDisposable<BookListBean> indexRecommend(String type, String page, String limit) {
        HashMap<String, Object> map = new HashMap<>();
        // String concatenation sends a null page or limit as the text "null". Unlike the int
        // overload, no value leaves the paging fields out.
        map.put("page", "" + page);
        map.put("type", type);
        map.put("limit", "" + limit);

        HashMap<String, Object> params = SignUtils.getParams(map);
        DataDisposable<BookListBean> subscribeWith = repository.indexRecommendChild(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(searchBookListBeanModelLiveData.dispose());
        registerDisposable(subscribeWith);
        return subscribeWith;

    }

    public DataDisposable<BookItemBean> indexInfo(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);

        HashMap<String, Object> params = SignUtils.getParams(map);
        DataDisposable<BookItemBean> subscribeWith = repository.indexInfo(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(bookItemBeanModelLiveData.dispose());
        registerDisposable(subscribeWith);

        return subscribeWith;
    }

    public DataDisposable<CatalogBean> indexCatalog(String id) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("id", id);
        // Page 1 with a limit of 9999 asks for the whole catalog of the book in one reply, as long
        // as it has no more than 9999 entries.
        map.put("page", "1");
        map.put("limit", "9999");

        HashMap<String, Object> params = SignUtils.getParams(map);
        DataDisposable<CatalogBean> subscribeWith = repository.indexCatalog(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(catalogBeanModelLiveData.dispose());
        registerDisposable(subscribeWith);
        return subscribeWith;
    }

    public DataDisposable<BookDetailBean> indexContent(String id, String content_id) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("id", id);
        // Both identifiers are sent exactly as given, and the reply lands in
        // bookDetailBeanModelLiveData.
        map.put("content_id", content_id);

        HashMap<String, Object> params = SignUtils.getParams(map);
        DataDisposable<BookDetailBean> subscribeWith = repository.indexContent(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(bookDetailBeanModelLiveData.dispose());
        registerDisposable(subscribeWith);

        return subscribeWith;
    }

    public DataDisposable<AdvBean> publicsAd(String position) {
        HashMap<String, Object> map = new HashMap<>();

        map.put("position", position);

        HashMap<String, Object> params = SignUtils.getParams(map);
        DataDisposable<AdvBean> subscribeWith = repository.publicsAd(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(advBeanModelLiveData.dispose());
        registerDisposable(subscribeWith);
        return subscribeWith;
    }

    public DataDisposable<ShareBean> publicsShare(String content_id) {
        HashMap<String, Object> map = new HashMap<>();

        // The argument named content_id is sent under the key "id".
        map.put("id", content_id);
        HashMap<String, Object> params = SignUtils.getParams(map);

        DataDisposable<ShareBean> subscribeWith = repository.publicsShare(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(shareBeanModelLiveData.dispose());
        registerDisposable(subscribeWith);
        return subscribeWith;
    }

    public DataDisposable<UpgradeInfoBean> publicsVersion() {
        HashMap<String, Object> map = new HashMap<>();
        LogUtils.e("aaa", "18");
        // Sends this build's version code as the order, e.g. "18"; callers cannot choose it.
        map.put("order", "" + BuildConfig.VERSION_CODE);

        HashMap<String, Object> params = SignUtils.getParams(map);

        DataDisposable<UpgradeInfoBean> subscribeWith = repository.publicsVersion(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(upgradeInfoBeanModelLiveData.dispose());
        registerDisposable(subscribeWith);
        return subscribeWith;
    }

    public DataDisposable<UserBean> indexGetUser(String ggid, String email, String tgid) {
        HashMap<String, Object> map = new HashMap<>();
        // All three identifiers are put even when null. What goes out for a null value is decided
        // by SignUtils.getParams.
        map.put("ggid", ggid);
        map.put("email", email);
        map.put("tgid", tgid);

        HashMap<String, Object> params = SignUtils.getParams(map);

        DataDisposable<UserBean> subscribeWith = repository.indexGetUser(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(userBeanModelLiveData.dispose());
        registerDisposable(subscribeWith);
        return subscribeWith;
    }

    public DataDisposable<GoodsListBean> indexShop() {
        // Carries no request-specific fields: the params are whatever SignUtils.getParams builds
        // from a null map. indexHislist, indexQdlist and indexDoqd do the same.
        HashMap<String, Object> params = SignUtils.getParams(null);
        DataDisposable<GoodsListBean> subscribeWith = repository.indexShop(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(indexGoodsLiveData.dispose());
        registerDisposable(subscribeWith);

        return subscribeWith;
    }

    public DataDisposable<OrderBean> indexOrder(String id, String bkid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("bkid", bkid);

        HashMap<String, Object> params = SignUtils.getParams(map);

        DataDisposable<OrderBean> subscribeWith = repository.indexOrder(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(indexOrderLiveData.dispose());
        registerDisposable(subscribeWith);
        return subscribeWith;

    }

    /**
     * Returns nothing, so observers learn the outcome only from indexPayOkLiveData.
     */
    public void indexPayok(String oid, String token, String ggoid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        map.put("token", token);
        map.put("ggoid", ggoid);
        HashMap<String, Object> params = SignUtils.getParams(map);
        DataDisposable<SkitBean> subscribeWith = repository.indexPayok(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(indexPayOkLiveData.dispose());
        registerDisposable(subscribeWith);
    }

    public void indexDoPayOk(String oid, String token) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("oid", oid);
        map.put("token", token);

        HashMap<String, Object> params = SignUtils.getParams(map);

        // The user lookup is signed from a null map, so it carries none of the ggid, email or tgid
        // fields that indexGetUser sends.
        HashMap<String, Object> userParams = SignUtils.getParams(null);

        // combineLatest waits until both the pay call and the user lookup have emitted, then pairs
        // their latest values. An error from either one ends the combined stream. The pay call's
        // statusInfo is copied onto the user, and the merged UserBean goes to
        // userBeanModelLiveData, so this method never writes indexDoPayOkLiveData.
        DataDisposable<UserBean> subscribeWith = Observable.combineLatest(repository.indexDoPayOk(params), repository.indexGetUser(userParams), (skitBean, userBean) -> {
            userBean.statusInfo = skitBean.statusInfo;
            return userBean;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(userBeanModelLiveData.dispose());
        registerDisposable(subscribeWith);
    }

    public void indexReadandpay(String id, String content_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("content_id", content_id);

        HashMap<String, Object> params = SignUtils.getParams(map);
        // The same id and content_id pair as indexContent is sent, but the reply goes to
        // indexReadandpayLiveData, so the two results never overwrite each other.
        DataDisposable<ReadandpayBean> subscribeWith = repository.indexReadandpay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(indexReadandpayLiveData.dispose());
        registerDisposable(subscribeWith);
    }

    public DataDisposable<LishiBean> indexHislist() {
        HashMap<String, Object> params = SignUtils.getParams(null);
        DataDisposable<LishiBean> subscribeWith = repository.indexHislist(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(indexLiShiLiveData.dispose());
        registerDisposable(subscribeWith);
        return subscribeWith;
    }

    public DataDisposable<MingxiBean> indexJifenlist(int page, int limit) {
        HashMap<String, Object> map = new HashMap<>();
        // Unlike indexRecommend, page and limit are always sent; no -1 value leaves them out.
        map.put("page", "" + page);
        map.put("limit", "" + limit);

        HashMap<String, Object> params = SignUtils.getParams(map);
        DataDisposable<MingxiBean> subscribeWith = repository.indexJifenlist(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(indexJifenLiveData.dispose());
        registerDisposable(subscribeWith);
        return subscribeWith;
    }

    public void indexQdlist() {
        HashMap<String, Object> params = SignUtils.getParams(null);
        // indexQdlist and indexDoqd publish to separate fields, indexQdLiveData and
        // indexQdResultData, so a screen can observe the list and the action result apart.
        DataDisposable<SignBean> subscribeWith = repository.indexQdlist(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(indexQdLiveData.dispose());
        registerDisposable(subscribeWith);
    }

    public void indexDoqd() {
        HashMap<String, Object> params = SignUtils.getParams(null);
        DataDisposable<SkitBean> subscribeWith = repository.indexDoqd(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(indexQdResultData.dispose());
        registerDisposable(subscribeWith);
    }

    public void indexEndpage(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", id);

        HashMap<String, Object> params = SignUtils.getParams(map);
        // The result goes to indexEndPageLiveData, a BookListBean field distinct from
        // searchBookListBeanModelLiveData, so the two book lists never replace each other.
        DataDisposable<BookListBean> subscribeWith = repository.indexEndpage(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(indexEndPageLiveData.dispose());
        registerDisposable(subscribeWith);
    }
}
