/*
 * Keeps the signed-in customer consistent across the Flybuy API, the local Room database and the
 * API access token. Each account call goes through RequestHelper.execute with four parts: an API
 * call, a mapper to OrderRecord, a sessionCleaner that replaces the stored customer row on a
 * SuccessResult, and the caller's callback. createWithLogin chains create with a login sign-up.
 * load signs out first and then fetches the customer with the given token. signOut is the shared
 * teardown: it empties the customer and order tables and blanks the token.
 */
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
     * Reads go through the injected store, while every write in this class goes straight to
     * AppDatabase.getInstance.
     */
    override fun getRecords(): List<OrderRecord> =
        customerDao.getRecords()

    override fun create(
        customerInfo: CustomerInfo,
        customerConsent: CustomerConsent,
        callback: ((OrderRecord?, MessageThread?) -> Unit)?
    ) {
        RequestHelper.execute(
            context = applicationContext,
            apiCall = { FlybuyApi.createCustomer(SignUpMapper.toSignUpRequest(customerInfo, customerConsent)) },
            dataMapper = { OrderRecord(it.customer!!) },
            sessionCleaner = { customerSignUpResult ->
                if (customerSignUpResult is SuccessResult) {
                    // Clearing before saving leaves only the new customer in the table; customer!!
                    // relies on a success response carrying a customer.
                    val database = AppDatabase.getInstance(applicationContext)
                    database.customerDao().clear()
                    database.customerDao().save(OrderRecord(customerSignUpResult.data.customer!!))

                    // The new customer's apiToken is used for later calls, including the signUp
                    // step in createWithLogin.
                    FlybuyApi.INSTANCE.setAccessToken(customerSignUpResult.data.customer!!.apiToken)
                }
            },
            callback = callback
        )
    }

    override fun createWithLogin(
        customerInfo: CustomerInfo,
        loginInfo: LoginInfo,
        customerConsent: CustomerConsent,
        callback: ((OrderRecord?, MessageThread?) -> Unit)?
    ) {
        // The login sign-up runs only when creation returned no error; a creation error goes to
        // the caller unchanged, together with whatever record came back.
        create(customerInfo, customerConsent) { signedUpCustomer, flybuyError ->
            if (flybuyError == null) {
                RequestHelper.execute(
                    context = applicationContext,
                    apiCall = { FlybuyApi.signUp(SignUpMapper.toApiSignUp(loginInfo)) },
                    dataMapper = { OrderRecord(it.customer!!) },
                    sessionCleaner = { customerResponseResult ->
                        if (customerResponseResult is SuccessResult) {
                            val database = AppDatabase.getInstance(applicationContext)
                            database.customerDao().clear()
                            database.customerDao().save(OrderRecord(customerResponseResult.data.customer!!))

                            FlybuyApi.INSTANCE.setAccessToken(customerResponseResult.data.customer!!.apiToken)
                        }
                    },
                    callback = { customer, error ->
                        if (error != null) {
                            // If login fails after creation succeeded, the first step's row and
                            // token are still in place, so they are wiped here on IO. The launch
                            // is not awaited, so the callback below may run before the wipe
                            // finishes.
                            CoroutineScope(Dispatchers.IO).launch {
                                AppDatabase.getInstance(applicationContext)
                                    .customerDao().clear()
                                FlybuyApi.INSTANCE.setAccessToken("")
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

    override fun load(
        token: String,
        callback: ((OrderRecord?, MessageThread?) -> Unit)?
    ) {
        // Signing out first removes the previous customer's row and orders before the new token is
        // set.
        clear { flybuyError ->
            // Without a callback the token login goes on even after a failed sign-out
            if (flybuyError != null && callback != null) {
                callback.invoke(null, flybuyError)
                return@clear
            }
            // The given token is set before getCustomer so that request is sent with it.
            FlybuyApi.INSTANCE.setAccessToken(token)
            RequestHelper.execute(
                context = applicationContext,
                apiCall = { FlybuyApi.getCustomer() },
                dataMapper = { OrderRecord(it.customer!!) },
                sessionCleaner = { customerResponseResult -> handleLoginResult(customerResponseResult) },
                callback = callback
            )
        }
    }

    override fun update(
        customerInfo: CustomerInfo,
        callback: ((OrderRecord?, MessageThread?) -> Unit)?
    ) {
        RequestHelper.execute(
            context = applicationContext,
            apiCall = { FlybuyApi.updateCustomer(SignUpMapper.toUpdateRequest(customerInfo)) },
            dataMapper = { OrderRecord(it.customer!!) },
            sessionCleaner = { customerUpdateResult ->
                if (customerUpdateResult is SuccessResult) {

                    // Replaces the stored row but, unlike create and login, leaves the access
                    // token unchanged.
                    val database = AppDatabase.getInstance(applicationContext)
                    database.customerDao()
                        .clear()
                    database.customerDao().save(
                        OrderRecord(
                            customerUpdateResult.data.customer!!
                        )
                    )

                }
            },
            callback = callback
        )
    }

    override fun clear(callback: ((MessageThread?) -> Unit)?) {
        // The coroutine starts on Main and signOut switches to IO internally, so the callback
        // receives the result back on Main. A null callback still lets the sign-out run.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(coroutineContext) {
                callback?.invoke(signOut())
            }
        }
    }

    /**
     * Returns null on success. If any step throws, it returns a FAILED MessageThread with code -1
     * and a "signOut" entry. Because the token reset comes last, a failure in either table step
     * leaves the token as it was.
     */
    internal suspend fun signOut(): MessageThread? {
        return withContext(Dispatchers.IO) {
            try {
                val database = AppDatabase.getInstance(applicationContext)
                database.customerDao().clear()
                database.orderDao().deleteAll()
                FlybuyApi.INSTANCE.setAccessToken("")
                null // success
            } catch (exception: Exception) {
                MessageThread(
                    MessageType.FAILED,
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

    /**
     * On success it does the same row replacement and token update as create, then calls
     * ResourceLoader.INSTANCE.setCurrent(null); a failed result changes nothing locally.
     */
    private fun handleLoginResult(customerResponseResult: Result<CustomerResponse>) {
        if (customerResponseResult is SuccessResult) {
            val database = AppDatabase.getInstance(applicationContext)
            database.customerDao().clear()
            database.customerDao().save(
                OrderRecord(
                    customerResponseResult.data.customer!!
                )
            )

            FlybuyApi.INSTANCE.setAccessToken(customerResponseResult.data.customer!!.apiToken)

            ResourceLoader.INSTANCE.setCurrent(null)
        }
    }
}
