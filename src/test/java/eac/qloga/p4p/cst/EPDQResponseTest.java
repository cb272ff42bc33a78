/*
 * Builds EPDQResponse two ways, from a map of request parameters and by XmlMapper from an
 * ncresponse element's attributes, and checks both yield the same typed values. Amount 12.5
 * becomes 1250, the masked card number keeps its last four digits as 42, ED in MMYY becomes the
 * last day of that month with leap years honoured, and TRXDATE reads month/day/year. Empty or
 * missing text reads as zero, null or the current time depending on the field.
 */
package eac.qloga.p4p.cst;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.dataformat.xml.XmlMapper;

import eac.qloga.p4p.cst.dto.EPDQResponse;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** The card payment response, from request parameters and from the gateway's XML. */
class EPDQResponseTest {

    /**
     * Shared expectations, so the parameter path and the XML path are held to identical values.
     */
    static void assertPaid(EPDQResponse response) {
        assertEquals(123L, response.getOrderId());
        assertEquals(3054371L, response.getPAYID());
        assertEquals(0, response.getNCSTATUS());
        assertEquals(5, response.getSTATUS());
        assertEquals(1250L, response.getAmount());
        // Last4 is numeric, so the masked number's 0042 reads as 42 and its leading zeros are
        // lost.
        assertEquals(42, response.getLast4());
        assertEquals(LocalDate.of(2024, 2, 29), response.getED());
        // Only the date part is compared; the time of day is not checked.
        assertEquals(LocalDate.of(2024, 3, 15), response.getTRXDATE().toLocalDate());
        assertEquals("VISA", response.getBRAND());
    }

    @Test
    void readsRequestParameters() throws Exception {
        // Keys are matched case-sensitively, so orderID and amount keep their mixed case; the
        // unrecognised key is ignored rather than rejected.
        assertPaid(new EPDQResponse(Map.of("orderID", "123", "PAYID", "3054371", "NCSTATUS", "0", "STATUS", "5",
                "amount", "12.5", "CARDNO", "XXXXXXXXXXXX0042", "ED", "0224", "TRXDATE", "03/15/24", "BRAND", "VISA",
                "unknown", "ignored")));
    }

    @Test
    void readsGatewayXmlAttributes() throws Exception {
        // Empty PAYIDSUB and NCERROR attributes read as 0 in the checks below.
        String xml = "<ncresponse orderID=\"123\" PAYID=\"3054371\" PAYIDSUB=\"\" NCSTATUS=\"0\" NCERROR=\"\""
                + " STATUS=\"5\" amount=\"12.5\" currency=\"GBP\" CARDNO=\"XXXXXXXXXXXX0042\" ED=\"0224\""
                + " TRXDATE=\"03/15/24\" BRAND=\"VISA\"/>";
        // Jackson's XML module binds attributes by name like elements, so the same property names
        // serve both inputs.
        EPDQResponse response = new XmlMapper().readValue(xml, EPDQResponse.class);
        assertPaid(response);
        assertEquals(0, response.getPAYIDSUB());
        assertEquals(0, response.getNCERROR());
        assertEquals("GBP", response.getCurrency());
    }

    @Test
    void emptyValuesReadAsZeroNowOrNull() throws Exception {
        // Empty orderID and amount read as 0; ECI, Last4, ED and TRXDATE are missing from the map
        // altogether.
        EPDQResponse empty = new EPDQResponse(Map.of("orderID", "", "amount", ""));
        assertEquals(0L, empty.getOrderId());
        assertEquals(0L, empty.getAmount());
        assertEquals(0, empty.getECI());
        assertEquals(0, empty.getLast4());
        assertNull(empty.getED());
        LocalDateTime before = LocalDateTime.now();
        // The clock reading is taken after construction, so a missing TRXDATE yields a time no
        // earlier than that reading.
        assertTrue(!empty.getTRXDATE().isBefore(before));

        // ED2Date is static; 0225 gives the 28th, as that February has no leap day.
        assertEquals(LocalDate.of(2025, 2, 28), EPDQResponse.ED2Date("0225"));
        // A non-numeric STATUS throws NumberFormatException; the lambda covers both construction
        // and the getter.
        assertThrows(NumberFormatException.class, () -> new EPDQResponse(Map.of("STATUS", "x")).getSTATUS());
    }
}
