/*
 * Pins that an append after an empty appendAll still yields the signature 1 and keeps page as the
 * integer 1.
 */
package app.core.sdk.net.params;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SignatureBuilderTest {

    @Test
    public void appendAfterAnEmptyAppendAllBuildsTheSignature() {
        SignatureBuilder builder = new SignatureBuilder().appendAll("ids").append("page", 1);
        assertEquals("1", builder.toString());
        assertEquals(1, builder.getParams().get("page"));
    }
}
