/*
 * Wraps an OrderSource with customer-named operations: every method except currentUser forwards
 * its arguments and callback unchanged to one repository call, so results and errors reach the
 * caller only through that callback. currentUser instead reads stored records synchronously.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

class CustomerRepositoryFacade(private val customersRepository: OrderSource) {
    fun currentUser(): OrderRecord? {
        var currentUser: OrderRecord? = null
        // Blocks the calling thread until the IO-dispatched read finishes, so a slow read stalls
        // the caller; any exception from getRecords becomes null instead of propagating.
        runBlocking {
            CoroutineScope(Dispatchers.IO).async {
                currentUser = try {
                    // Only the first record counts as the current user; an empty list yields null.
                    customersRepository.getRecords().firstOrNull()
                } catch (e: Exception) {
                    null
                }
            }.await()
        }
        return currentUser
    }

    fun createCustomer(
        customerInfo: CustomerInfo,
        customerConsent: CustomerConsent,
        callback: ((OrderRecord?, MessageThread?) -> Unit)?
    ) {
        customersRepository.create(customerInfo, customerConsent, callback)
    }

    fun signIn(
        customerInfo: CustomerInfo,
        loginInfo: LoginInfo,
        customerConsent: CustomerConsent,
        callback: ((OrderRecord?, MessageThread?) -> Unit)?
    ) {
        customersRepository.createWithLogin(customerInfo, loginInfo, customerConsent, callback)
    }

    fun fetchCustomer(token: String, callback: ((OrderRecord?, MessageThread?) -> Unit)?) {
        customersRepository.load(token, callback)
    }

    fun updateCustomer(
        customerInfo: CustomerInfo,
        callback: ((OrderRecord?, MessageThread?) -> Unit)?
    ) {
        customersRepository.update(customerInfo, callback)
    }

    fun signOut(callback: ((MessageThread?) -> Unit)?) {
        customersRepository.clear(callback)
    }
}
