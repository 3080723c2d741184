package mobile.yy.com.kinds.rxjava

import com.duowan.mobile.main.kinds.Kind
import com.duowan.mobile.main.kinds.Kinds
import com.duowan.mobile.main.kinds.KindsManager
import io.reactivex.Observable
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Stand-in for the kinds framework's Rx helpers: [ofFlow] gives the experiment's group once the A/B
 * SDK knows its config, or the group there is (the default one) after [timeout] ms.
 */
object KindsObservable {
    @JvmStatic
    fun <T : Kind> ofFlow(clz: Class<T>, timeout: Long): Single<T> {
        val wrapper = KindsManager.wrapper(clz)
        return Observable.interval(0, 50, TimeUnit.MILLISECONDS)
            .filter { wrapper.known() }
            .firstOrError()
            .timeout(timeout, TimeUnit.MILLISECONDS, Single.just(0L))
            .map { Kinds.of(clz) }
    }
}
