/*
 * Lists whether mail, name, both or neither are missing from a registration.
 */
package jp.dalsarex.android.app.billing.entity;

public enum RegistrationStatus {
    REGISTERED,
    MAIL_NOT_REGISTERED,
    NAME_NOT_REGISTERED,
    MAIL_AND_NAME_NOT_REGISTERED
}
