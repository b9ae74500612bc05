/*
 * Plain JUnit test without Robolectric. It checks that IabException exposes its message both
 * through its IabResult and as its own exception message, and that it keeps a given cause.
 */
package com.peldaro.android.billing.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class IabExceptionTest {

    @Test
    public void carriesItsResultsMessageAndCause() {
        // Only the message is asserted; the response code passed here is never checked.
        IabException error = new IabException(6, "Error refreshing inventory");
        assertEquals("Error refreshing inventory", error.getResult().getMessage());
        assertEquals("Error refreshing inventory", error.getMessage());

        Exception cause = new IllegalStateException("no service");
        IabException withCause = new IabException(3, "Billing unavailable", cause);
        assertEquals("Billing unavailable", withCause.getMessage());
        assertSame(cause, withCause.getCause());
    }
}
