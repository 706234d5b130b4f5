/*
 * Loads the discovery data: search keywords, one ad slot, the hot book list and paged keyword
 * searches. Each request method builds a parameter map, runs it through SignUtils.getParams, calls
 * the repository on the io scheduler and delivers on the main thread into its own ModelLiveData,
 * whose dispose() supplies the subscriber. The resulting DataDisposable is registered with the
 * base view model and also returned, so a paging caller can cancel one request. Screens read
 * results by observing the LiveData getters, not the return values.
 */
package com.bratator.fumen.faxian;

import com.bratator.fumen.common.bean.AdvBean;
import com.bratator.fumen.common.bean.BookListBean;
import com.bratator.fumen.common.bean.SearchKeyBean;
import com.bratator.fumen.faxian.repository.FaxianRepository;
import com.bratator.fumen.resource.basic.model.BasicViewModel;
import com.bratator.fumen.resource.basic.model.DataDisposable;
import com.bratator.fumen.resource.basic.model.ModelLiveData;
import com.bratator.fumen.resource.widget.refresh.BasicRecyclerAdapter;
import com.bratator.fumen.utils.SignUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class FaxianViewModel extends BasicViewModel {

    private ModelLiveData<SearchKeyBean> searchKeyBeanModelLiveData = new ModelLiveData<>();
    private ModelLiveData<AdvBean> advBeanModelLiveData = new ModelLiveData<>();
    private ModelLiveData<BookListBean> bookListBeanModelLiveData = new ModelLiveData<>();
    /**
     * Hot books and search results share the BookListBean type but use separate LiveData, so
     * observers of one are not fed the other's results.
     */
    private ModelLiveData<BookListBean> searchBookListBeanModelLiveData = new ModelLiveData<>();

    private FaxianRepository repository;

    public FaxianViewModel() {
        repository = FaxianRepository.getInstance();
    }


    public ModelLiveData<BookListBean> getSearchBookListBeanModelLiveData() {
        return searchBookListBeanModelLiveData;
    }

    public ModelLiveData<BookListBean> getBookListBeanModelLiveData() {
        return bookListBeanModelLiveData;
    }

    public ModelLiveData<AdvBean> getAdvBeanModelLiveData() {
        return advBeanModelLiveData;
    }

    public ModelLiveData<SearchKeyBean> getSearchKeyBeanModelLiveData() {
        return searchKeyBeanModelLiveData;
    }


    //获取搜索关键字
    public DataDisposable<SearchKeyBean> indexSearchKeyword() {
        // A null map is passed because this request adds no fields of its own.
        HashMap<String, Object> params = SignUtils.getParams(null);
        DataDisposable<SearchKeyBean> disposable = repository.indexSearchKeyword(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(searchKeyBeanModelLiveData.dispose());
        registerDisposable(disposable);
        return disposable;
    }


    //获取广告位
    public DataDisposable<AdvBean> publicsAd() {
        HashMap<String, Object> map = new HashMap<>();
        // Only this ad position is requested; FragmentFaxian's observer then shows just the first
        // item returned.
        map.put("position", "faxian_1");
        HashMap<String, Object> params = SignUtils.getParams(map);
        DataDisposable<AdvBean> disposable = repository.publicsAd(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(advBeanModelLiveData.dispose());
        registerDisposable(disposable);
        return disposable;
    }

    //获取热门推荐
    public DataDisposable<BookListBean> indexHot() {
        HashMap<String, Object> params = SignUtils.getParams(null);
        DataDisposable<BookListBean> disposable = repository.indexHot(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(bookListBeanModelLiveData.dispose());
        registerDisposable(disposable);
        return disposable;
    }

    //搜索小说
    public DataDisposable<BookListBean> indexSearch(String keyWord, BasicRecyclerAdapter adapter) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", keyWord);
        // Paging values come from the adapter and are sent as strings: a current page of 2 and a
        // page size of 20 go out as "2" and "20", so each call fetches whatever page the adapter
        // is on at that moment.
        map.put("page", adapter.getCurrentPage() + "");
        map.put("limit", adapter.getDefaultPageSize() + "");
        HashMap<String, Object> params = SignUtils.getParams(map);
        DataDisposable<BookListBean> disposable = repository.indexSearch(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(searchBookListBeanModelLiveData.dispose());
        // Registering ties the request to the view model, while the return value lets
        // SearchActivity's onCancel dispose it early.
        registerDisposable(disposable);
        return disposable;
    }


}
