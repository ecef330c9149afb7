/*
 * Keeps the recommendation info model in a LiveData on a ViewModel, so observers see each new
 * value and it outlives configuration changes.
 */
package net.dorvenor.yourbaytst.bookDetails.activity.viewModel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import net.dorvenor.yourbaytst.bookDetails.entity.TstReturnBookRecommendInfoObj;

public class NewBookDetailsRecommendViewModel extends ViewModel {
    public MutableLiveData<TstReturnBookRecommendInfoObj.BookRecommendInfoModel> BookRecommendInfoModel = new MutableLiveData<>();
}
