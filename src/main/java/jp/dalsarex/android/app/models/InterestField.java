/*
 * Serializable interest field (key and name) with a static index call that fetches the available
 * fields from the interest-fields API through the NetworkManager singleton.
 */
package jp.dalsarex.android.app.models;

import java.io.Serializable;
import java.util.List;

import jp.dalsarex.android.app.network.NetworkManager;
import jp.dalsarex.android.app.network.apis.InterestFieldsIndexResponse;
import jp.dalsarex.android.app.network.apis.InterestFieldsService;

import rx.Observable;
import rx.functions.Func1;

public class InterestField implements Serializable {

    public String key;

    public String name;

    private static InterestFieldsService getInterestFieldsService() {
        return NetworkManager.instance().service(InterestFieldsService.class);
    }

    // 利用可能な興味の分野を取得
    public static Observable<List<InterestField>> index() {
        // The mapping drops the response wrapper and emits only its interestFields list.
        return getInterestFieldsService()
                .index()
                .map(new Func1<InterestFieldsIndexResponse, List<InterestField>>() {
                    @Override
                    public List<InterestField> call(InterestFieldsIndexResponse response) {
                        return response.interestFields;
                    }
                });
    }

}
