/*
 * The two outcomes of a registration: new, or already registered.
 */
package pellenex;

public enum RegistrationStatus {
   REGISTERED,
   ALREADY_REGISTERED;
}
