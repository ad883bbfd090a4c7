/*
 * Drives a paywall screen by loading three store products through the RevenueCat Purchases
 * singleton, keeping a persisted discount deadline, buying the product that matches the selected
 * plan and publishing the results as state flows. Construction launches a product load and an
 * entitlement check, and stores the discount deadline in shared preferences the first time.
 * startPurchase reads the selected plan and the product fields that the load fills in, so a
 * purchase tapped before the load succeeds takes the null-product path and starts another load.
 * Lifetime ownership is set by both the entitlement check and a successful purchase, and uiState
 * combines it with the Firebase signed-in user.
 */
package app.paywall

import prefs.SharedPreferencesHelper as AppPreferences

import T3.PurchaseTrackerImpl

import android.app.Activity
import android.util.Log

import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchaseParams
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.PurchasesException
import com.revenuecat.purchases.awaitCustomerInfo
import com.revenuecat.purchases.awaitGetProducts
import com.revenuecat.purchases.awaitPurchase
import com.revenuecat.purchases.models.PurchaseState
import com.revenuecat.purchases.models.StoreProduct

import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

import l4.PurchaseTracker

import org.json.JSONObject

/**
 * The repository receives plan-selection analytics, purchase-completed and purchase-not-completed
 * calls; the analytics and completion paths need it to be a PurchaseTrackerImpl.
 */
class PaywallViewModel(

    val repository: PurchaseTracker,

    ) : ViewModel() {

    /**
     * Filled by LoadProductsCoroutine from the ids "monthly", "annual" and "lifetime"; null until
     * a fetch succeeds, or when the store returns no product with that id.
     */
    internal var monthlyProduct: StoreProduct? = null
    internal var yearlyProduct: StoreProduct? = null
    internal var lifetimeProduct: StoreProduct? = null

    private val _purchasing = MutableStateFlow(false)
    val purchasing: StateFlow<Boolean> = _purchasing.asStateFlow()

    /**
     * Holds the offer's absolute end time in epoch milliseconds, not a remaining duration, so the
     * time left must be computed against the current clock.
     */
    private val _countdownTime = MutableStateFlow(0L)
    val countdownTime: StateFlow<Long> = _countdownTime.asStateFlow()

    private val _selectedPlan = MutableStateFlow(SubscriptionPlan.LIFETIME_DISCOUNT)
    val selectedPlan: StateFlow<SubscriptionPlan> = _selectedPlan.asStateFlow()

    private val _purchaseError = MutableStateFlow<String?>(null)
    /**
     * Exposed as MutableStateFlow, so screens can also write to it, for example to clear a shown
     * message; the same holds for the other flows exposed this way.
     */
    val purchaseError: MutableStateFlow<String?> get() = _purchaseError

    private val _fetchError = MutableStateFlow<String?>(null)
    val fetchError: MutableStateFlow<String?> get() = _fetchError

    private val _lastPurchaseError = MutableStateFlow<String?>(null)
    val lastPurchaseError: MutableStateFlow<String?> get() = _lastPurchaseError

    private val _infoMessage = MutableStateFlow<String?>(null)
    val infoMessage: MutableStateFlow<String?> get() = _infoMessage

    private val _restoreMessage = MutableStateFlow<String?>(null)
    val restoreMessage: MutableStateFlow<String?> get() = _restoreMessage


    private val _purchaseSuccess = MutableStateFlow(false)
    val purchaseSuccess: MutableStateFlow<Boolean> get() = _purchaseSuccess

    private val _dismissPaywall = MutableStateFlow(false)
    val dismissPaywall: StateFlow<Boolean> = _dismissPaywall.asStateFlow()

    private val _hasLifetime= MutableStateFlow(false)
    val hasLifetime: MutableStateFlow<Boolean> get() = _hasLifetime

    /**
     * Kept so that starting a new purchase cancels one still in flight.
     */
    private var purchaseJob: Job? = null
    var entitlementJob: Job? = null

    internal val purchases = Purchases.sharedInstance

    init {
        Log.d("PaywallViewModel", "Initializing PaywallViewModel")

        Log.d("PaywallViewModel", "Starting fetchProducts()")
        viewModelScope.launch { loadProducts() }

        val currentTime = System.currentTimeMillis()
        // The !! requires AppPreferences.preferences to be set before construction. -1 means no
        // deadline is stored yet; a stored deadline is reused, so it survives recreating the view
        // model or restarting the app, and an expired one is kept rather than renewed.
        val offerEndTime = AppPreferences.preferences!!.getLong("discount_offer_expiration", -1L)

        // Start the 30-minute discount offer if no expiration was stored yet
        if (offerEndTime == -1L) {
            // Example: at currentTime 1,000,000 ms the end is 1,000,000 + 1,800,000 = 2,800,000
            // ms.
            val endTime = currentTime + 30 * 60 * 1000L
            AppPreferences.preferences!!.edit { putLong("discount_offer_expiration", endTime) }


            _countdownTime.value = endTime
        } else {

            _countdownTime.value = offerEndTime
        }


        entitlementJob?.cancel()

        // isInitialLoad = true keeps a failed check out of restoreMessage, so merely opening the
        // paywall shows no restore error.
        entitlementJob = viewModelScope.launch { RestorePurchasesCoroutine(isInitialLoad = true) }
    }

    /**
     * The fetch runs under a 15-second limit, and the three fields are assigned only after it
     * returns, so a timeout or error leaves them unchanged and only sets fetchError.
     */
    private suspend fun LoadProductsCoroutine() {
        try {
            withTimeout(15000L) {
                Log.d("PaywallViewModel", "Entered try block for fetching products")

                val products = purchases.awaitGetProducts(
                    listOf("monthly", "annual", "lifetime")
                )

                Log.d("PaywallViewModel", "Fetched products from RevenueCat: $products")

                monthlyProduct = products.find { it.id == "monthly" }
                yearlyProduct = products.find { it.id == "annual" }
                lifetimeProduct = listOf(
                    products.find { it.id == "lifetime" }
                ).find { it != null }

                Log.d(
                    "PaywallViewModel",
                    "Assigned monthlyProduct=${monthlyProduct?.price}, " +
                            "yearlyProduct=${yearlyProduct?.price}, " +
                            "lifetimeProduct=${lifetimeProduct?.price}"
                )

            }
        } catch (e: TimeoutCancellationException) {
            // TimeoutCancellationException must be caught ahead of the general Exception clause,
            // which would also match it; all three paths set the same message.
            _fetchError.update { "Something went wrong.. Retrying..." }
            Log.e("PaywallViewModel", "Fetch products timed out")
            return
        } catch (e: PurchasesException) {
            _fetchError.update { "Something went wrong.. Retrying..." }
            Log.e("PaywallViewModel", "RevenueCat error fetching products", e)
            return
        } catch (e: Exception) {
            _fetchError.update { "Something went wrong.. Retrying..." }
            Log.e("PaywallViewModel", "Unexpected error fetching products", e)
            return
        }
    }

    private suspend fun RestorePurchasesCoroutine(isInitialLoad: Boolean) {
        try {
            val customerInfo = purchases.awaitCustomerInfo()
            // A customer who ever bought "lifetime" or "lifetime_discount" counts as lifetime;
            // only PurchasesException is caught here, so other failures escape the coroutine.
            _hasLifetime.value =
                customerInfo.allPurchasedProductIds.any { it == "lifetime" || it == "lifetime_discount" }
        } catch (e: PurchasesException) {
            Log.e("PaywallViewModel", "RevenueCat error checking entitlements", e)
            if (!isInitialLoad) {
                _restoreMessage.value = e.localizedMessage
            }
        }
    }

    /**
     * The plan is stored synchronously, so a startPurchase right after sees it; the analytics call
     * runs in its own coroutine.
     */
    fun selectPlan(type: SubscriptionPlan) {
        _selectedPlan.value = type

        viewModelScope.launch { TrackPlanSelectionCoroutine(type) }
    }

    private suspend fun TrackPlanSelectionCoroutine(type: SubscriptionPlan) {
        // Other PurchaseTracker implementations get no plan_selected event; the smart cast gives
        // access to analytics. Example: LIFETIME_DISCOUNT is sent as "lifetime_discount".
        if (repository is PurchaseTrackerImpl) {
            val properties =
                JSONObject().apply { put("plan", type.name.lowercase()) }
            repository.analytics.track("plan_selected", properties)
            repository.analytics.flush()
        }
    }

    /**
     * Only these two flags are reset; the error and message flows keep their values.
     */
    fun resetPurchaseState() {
        Log.d("PaywallViewModel", "Resetting purchase state")
        _purchaseSuccess.value = false
        _dismissPaywall.value = false
    }

    fun startPurchase(activity: Activity) {
        Log.d("PaywallViewModel", "Starting purchase flow")

        // FREE_WITH_ADS buys nothing: it marks success and dismissal and returns before the busy
        // flag is set.
        val product = when (selectedPlan.value) {
            SubscriptionPlan.SINGLE_APP -> monthlyProduct
            SubscriptionPlan.LIFETIME -> yearlyProduct
            SubscriptionPlan.LIFETIME_DISCOUNT -> lifetimeProduct

            SubscriptionPlan.FREE_WITH_ADS -> {
                _purchaseSuccess.value = true
                _dismissPaywall.value = true
                return
            }
        }


        // A missing product means no fetch has succeeded yet; the user sees a retry message and a
        // new load starts, but nothing is bought until the button is pressed again.
        if (product == null) {
            Log.e("PaywallViewModel", "Product is null, retrying fetch")
            _purchaseError.value = "Unable to fetch the product.. Retrying..."
            Log.d("PaywallViewModel", "Starting fetchProducts()")
            viewModelScope.launch { loadProducts() }

            return
        }

        // Set before launching so the busy state shows at once; the finally block clears it after
        // success, failure or cancellation.
        _purchasing.value = true

        purchaseJob?.cancel()
        purchaseJob = viewModelScope.launch {
            try {
                Log.d("PaywallViewModel", "Building purchase params for product: ${product.id}")

                val params = PurchaseParams.Builder(activity, product).build()


                Log.d("PaywallViewModel", "Awaiting purchase result")
                val result = purchases.awaitPurchase(params)
                Log.d("PaywallViewModel", "startPurchase: result $result")
                Log.d("PaywallViewModel", "startPurchase: customerInfo ${result.customerInfo}")
                Log.d(
                    "PaywallViewModel",
                    "startPurchase: storeTransaction ${result.storeTransaction}"
                )

                // Only PURCHASED counts as success; any other state sets "Purchase not completed"
                // and notifies the repository.
                if (result.storeTransaction.purchaseState == PurchaseState.PURCHASED) {
                    Log.d("PaywallViewModel", "Purchase successful, premium entitlement found")

                    _purchaseSuccess.value = true

                    // The user has lifetime access if allPurchasedProductIds contains "lifetime" or "lifetime_discount".
                    val customer: CustomerInfo = result.customerInfo
                    // Checks every id the customer ever bought, not only this product: a user who
                    // owns "lifetime_discount" and now buys "monthly" still yields true.
                    val isLifetime =
                        customer.allPurchasedProductIds.any { it == "lifetime" || it == "lifetime_discount" }
                    Log.d(
                        "PaywallViewModel",
                        "startPurchase: LIFETIME PRODUCT PURCHASED STATUS: $isLifetime"
                    )
                    _hasLifetime.value = isLifetime
                    // The full list of purchased product ids is passed on, together with the
                    // lifetime flag.
                    val activeEntitlementIds =
                        result.customerInfo.allPurchasedProductIds

                    (repository as PurchaseTrackerImpl).onPurchaseCompleted(activeEntitlementIds, isLifetime)

                } else {
                    Log.e("PaywallViewModel", "Purchase failed, no premium entitlement found")
                    _purchaseError.value = "Purchase not completed"
                    repository.onPurchaseNotCompleted()
                }

            } catch (e: PurchasesException) {
                Log.e("PaywallViewModel", "RevenueCat purchase error", e)

                // Failures are reported as a purchase_failed event whose reason is the exception's
                // localized message, or "unknown" when it has none.
                val analytics = (repository as PurchaseTrackerImpl).analytics
                analytics.track(
                    "purchase_failed",
                    JSONObject().apply { put("reason", e.localizedMessage ?: "unknown") })
                analytics.flush()


                    _purchaseError.value = "Purchase error: ${e.localizedMessage}"




            } catch (e: Exception) {
                Log.e("PaywallViewModel", "Unexpected purchase error", e)

                val analytics = (repository as PurchaseTrackerImpl).analytics
                analytics.track(
                    "purchase_failed",
                    JSONObject().apply { put("reason", e.localizedMessage ?: "unknown") })
                analytics.flush()

                // Unlike the RevenueCat branch, this message uses e.message.
                _purchaseError.value = "Unexpected error: ${e.message}"

            } finally {
                Log.d("PaywallViewModel", "Purchase flow completed")
                _purchasing.value = false
            }
        }
    }

    /** The busy flag under the name the paywall's coroutines (loadProducts, restorePurchases) set. */
    val purchasingState: MutableStateFlow<Boolean> get() = _purchasing

    /** Whether a lifetime product is owned; the interstitial ads are not loaded nor shown then. */
    val hasLifetimeFlow: StateFlow<Boolean> get() = hasLifetime

    /** The signed-in user, anew at each sign-in and sign-out. */
    private val currentUser = callbackFlow {
        // Each auth change sends the current user, null when signed out, and awaitClose removes
        // the listener when collection ends. combine in uiState emits nothing until this flow
        // sends, so until then uiState keeps its seed built from the current user.
        val listener = FirebaseAuth.AuthStateListener { trySend(it.currentUser) }
        FirebaseAuth.getInstance().addAuthStateListener(listener)
        awaitClose { FirebaseAuth.getInstance().removeAuthStateListener(listener) }
    }

    /** What the app maker's screens read: premium is an owned lifetime product; the user, the signed-in one. */
    val uiState: StateFlow<PaywallUiState> = combine(hasLifetime, currentUser, ::PaywallUiState)
        .stateIn(viewModelScope, SharingStarted.Eagerly, PaywallUiState(false, FirebaseAuth.getInstance().currentUser))

    /** The onboarding paywall's buy button: buys the selected plan. */
    fun purchasePackageOrShowDialogs(activity: Activity) = startPurchase(activity)
}

/**
 * The secondary constructor turns a null user, or a missing name or email, into empty strings; the
 * ::PaywallUiState reference in uiState resolves to it because it takes a Boolean and a
 * FirebaseUser?.
 */
data class PaywallUiState(val isPremium: Boolean, val userName: String, val userEmail: String) {
    constructor(isPremium: Boolean, user: FirebaseUser?) :
            this(isPremium, user?.displayName ?: "", user?.email ?: "")
}
