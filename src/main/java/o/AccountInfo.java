package o;

import java.io.Serializable;

/**
 * The member's account as the payment screens hand it on (Intent extra "Account"), and the accounts
 * linked to a user profile (UserProfile.getLinks).
 */
public class AccountInfo implements Serializable {
}
