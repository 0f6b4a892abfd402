package utills;

/**
 * Thrown when the server asks for a newer app version.
 */
public class ForceUpdateException extends RuntimeException {
}
