/*
 * Serves FragmentManku's category list, per-category book pages and ad through three ModelLiveData
 * fields, each fed by one request method. Every method builds parameters with SignUtils.getParams,
 * calls MankuRepository, and subscribes the LiveData's own observer, so results arrive through
 * LiveData rather than as return values. Each returned DataDisposable is also passed to
 * registerDisposable in BasicViewModel.
 */
package com.bratator.fumen.manku;

import com.bratator.fumen.common.bean.AdvBean;
import com.bratator.fumen.common.bean.BookListBean;
import com.bratator.fumen.common.bean.CategoryBean;
import com.bratator.fumen.common.bean.CategoryListBean;
import com.bratator.fumen.manku.repository.MankuRepository;
import com.bratator.fumen.resource.basic.model.BasicViewModel;
import com.bratator.fumen.resource.basic.model.DataDisposable;
import com.bratator.fumen.resource.basic.model.ModelLiveData;
import com.bratator.fumen.resource.widget.refresh.BasicRecyclerAdapter;
import com.bratator.fumen.utils.SignUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MankuViewModel extends BasicViewModel {
    private ModelLiveData<CategoryListBean> categoryListBeanModelLiveData = new ModelLiveData<>();

    private ModelLiveData<BookListBean> bookListBeanModelLiveData = new ModelLiveData<>();

    private ModelLiveData<AdvBean> advBeanModelLiveData = new ModelLiveData<>();

    /**
     * The shared MankuRepository singleton, fetched once in the constructor.
     */
    private MankuRepository repository;

    public MankuViewModel() {
        super();
        repository = MankuRepository.getInstance();
    }


    public ModelLiveData<AdvBean> getAdvBeanModelLiveData() {
        return advBeanModelLiveData;
    }

    public ModelLiveData<BookListBean> getBookListBeanModelLiveData() {
        return bookListBeanModelLiveData;
    }

    public ModelLiveData<CategoryListBean> getCategoryListBeanModelLiveData() {
        return categoryListBeanModelLiveData;
    }

    /**
     * Requests the category list with no parameters of its own, passing null to
     * SignUtils.getParams.
     */
    public DataDisposable<CategoryListBean> indexCateType() {
        HashMap<String, Object> map = SignUtils.getParams(null);
        // Work runs on the io scheduler and results arrive on the main thread, so the LiveData
        // observers may touch views directly. The observer from dispose() is a
        // DataDisposable, registered with the base view model; the same handle is returned so a
        // caller can cancel that request on its own.
        DataDisposable<CategoryListBean> ret = repository
                .indexCateType(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(categoryListBeanModelLiveData
                        .dispose());
        registerDisposable(ret);
        return ret;
    }

    /**
     * category must be non-null because its cate is read at once; page and limit come from the
     * adapter as strings, so page 2 with a default size of 20 sends page "2" and limit "20"
     * besides cate.
     */
    public DataDisposable<BookListBean> indexCate(CategoryBean category, BasicRecyclerAdapter adapter) {
        HashMap<String, Object> appendMap = new HashMap<>();
        appendMap.put("cate", category.cate);
        appendMap.put("page", adapter.getCurrentPage() + "");
        appendMap.put("limit", adapter.getDefaultPageSize() + "");
        HashMap<String, Object> map = SignUtils.getParams(appendMap);
        DataDisposable<BookListBean> ret = repository
                .indexCate(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(bookListBeanModelLiveData
                        .dispose());
        registerDisposable(ret);
        return ret;
    }

    public DataDisposable<AdvBean> publicsAd() {
        HashMap<String, Object> appendMap = new HashMap<>();
        // Asks only for ads at the position manku_1; the fragment shows the first one returned.
        appendMap.put("position", "manku_1");
        HashMap<String, Object> map = SignUtils.getParams(appendMap);
        DataDisposable<AdvBean> ret = repository
                .publicsAd(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(advBeanModelLiveData
                        .dispose());
        registerDisposable(ret);
        return ret;
    }
}
