package o

import android.content.Context
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomerRepository(
    private val customerDao: OrderStore,
    private val applicationContext: Context
) : OrderSource {

    /**
     * Each access queries the store again, so the result reflects the latest clear or insert.
     */
    override val orders: List<OrderRecord>
        get() = customerDao.getOrders()

    override fun signUp(
        customerInfo: CustomerInfo,
        customerConsent: CustomerConsent,
        callback: ((OrderRecord?, MessageThread?) -> Unit)?
    ) {
        performApiCall(
            context = applicationContext,
            apiCall = { CustomerApi.signUp(SignUpMapper.toSignUpRequest(customerInfo, customerConsent)) },
            dataMapper = { OrderRecord(customer = it.customer!!) },
            sessionCleaner = { customerSignUpResult ->
                if (customerSignUpResult is Success) {
                    // Clearing before inserting leaves this customer as the only stored record;
                    // the token is set only on Success.
                    val database = AppDatabase.read(applicationContext)
                    database.Keep().clear()
                    database.Keep().insert(OrderRecord(customerSignUpResult.data.customer!!))

                    CustomerApi.setToken(customerSignUpResult.data.customer!!.token)
                }
            },
            callback = callback
        )
    }

    override fun login(
        customerInfo: CustomerInfo,
        loginInfo: LoginInfo,
        customerConsent: CustomerConsent,
        callback: ((OrderRecord?, MessageThread?) -> Unit)?
    ) {
        // Login runs only after sign-up succeeds; a sign-up error goes straight to the caller and
        // no login request is made.
        signUp(customerInfo, customerConsent) { signedUpCustomer, flybuyError ->
            if (flybuyError == null) {
                performApiCall(
                    context = applicationContext,
                    apiCall = { CustomerApi.login(LoginMapper.toLoginRequest(loginInfo)) },
                    dataMapper = { OrderRecord(customer = it.customer!!) },
                    sessionCleaner = { customerResponseResult ->
                        if (customerResponseResult is Success) {
                            val database = AppDatabase.read(applicationContext)
                            database.Keep().clear()
                            database.Keep().insert(OrderRecord(customerResponseResult.data.customer!!))

                            CustomerApi.setToken(customerResponseResult.data.customer!!.token)
                        }
                    },
                    callback = { customer, error ->
                        if (error != null) {
                            // On login failure the stored record and token are wiped in the
                            // background, and the callback below does not wait for that wipe to
                            // finish.
                            val scope =
                                CoroutineScope(Dispatchers.IO)
                            scope.launch {
                                AppDatabase.read(applicationContext)
                                    .Keep().clear()
                                CustomerApi.setToken("")
                            }
                        }
                        callback?.invoke(customer, error)
                    }
                )
            } else {
                callback?.invoke(signedUpCustomer, flybuyError)
            }
        }
    }

    override fun loginWithToken(
        token: String,
        callback: ((OrderRecord?, MessageThread?) -> Unit)?
    ) {
        clearSession { flybuyError ->
            // Without a callback the token login goes on even after a failed sign-out
            if (flybuyError != null && callback != null) {
                callback.invoke(null, flybuyError)
                return@clearSession
            }
            // The token is set only after clearSession, because signOut resets it to an empty
            // string and would overwrite it.
            CustomerApi.setToken(token)
            performApiCall(
                context = applicationContext,
                apiCall = { CustomerApi.currentCustomer() },
                dataMapper = { OrderRecord(customer = it.customer!!) },
                sessionCleaner = { customerResponseResult -> handleLoginResult(customerResponseResult) },
                callback = callback
            )
        }
    }

    override fun updateCustomer(
        customerInfo: CustomerInfo,
        callback: ((OrderRecord?, MessageThread?) -> Unit)?
    ) {
        performApiCall(
            context = applicationContext,
            apiCall = { CustomerApi.updateCustomer(SignUpMapper.toUpdateRequest(customerInfo)) },
            dataMapper = { OrderRecord(customer = it.customer!!) },
            sessionCleaner = { customerUpdateResult ->
                if (customerUpdateResult is Success) {

                    // An update replaces the stored record but leaves the current token unchanged.
                    val database = AppDatabase.read(applicationContext)
                    database.Keep()
                        .clear()
                    database.Keep().insert(
                        OrderRecord(
                            customerUpdateResult.data.customer!!
                        )
                    )

                }
            },
            callback = callback
        )
    }

    override fun clearSession(callback: ((MessageThread?) -> Unit)?) {
        val scope = CoroutineScope(Dispatchers.Main)
        // The callback runs on the main thread; signOut moves the store and token work onto IO.
        scope.launch {
            withContext(coroutineContext) {
                // A null result means sign-out succeeded.
                callback?.invoke(signOut())
            }
        }
    }

    internal suspend fun signOut(): MessageThread? {
        return withContext(Dispatchers.IO) {
            try {
                val database = AppDatabase.read(applicationContext)
                database.Keep().clear()
                database.ImmLeaksCleaner().deleteAll()
                CustomerApi.setToken("")
                null // success
            } catch (exception: Exception) {
                createError(
                    ErrorType.FAILED,
                    -1,
                    mapOf(
                        "signOut" to listOf(
                            "Failure logging out"
                        )
                    )
                )
            }
        }
    }

    private fun handleLoginResult(customerResponseResult: Result<CustomerResponse>) {
        if (customerResponseResult is Success) {
            val database = AppDatabase.read(applicationContext)
            database.Keep().clear()
            database.Keep().insert(
                OrderRecord(
                    customerResponseResult.data.customer!!
                )
            )

            CustomerApi.setToken(customerResponseResult.data.customer!!.token)

            // The current ResourceLoader selection is reset only after a successful token login,
            // not after sign-up or password login.
            ResourceLoader.getInstance().setCurrent(null)
        }
    }
}
