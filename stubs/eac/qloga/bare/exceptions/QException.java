// Stand-in for the outside eac.qloga.bare library, which no registry serves: only what this library calls.
package eac.qloga.bare.exceptions;

@SuppressWarnings("serial")
public class QException extends RuntimeException {

    public QException(String message) {
        super(message);
    }

    public static QException badRequest(String message) {
        return new QException(message);
    }

    public static QException securityError(String message) {
        return new QException(message);
    }
}
