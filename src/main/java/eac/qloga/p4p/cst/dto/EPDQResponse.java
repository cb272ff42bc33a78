/*
 * Holds a set of response parameters as raw strings, filled from a name/value map through
 * reflection, from Jackson through the annotated fields and setters, or by the all-arguments
 * constructor. The typed getters convert on read. Numeric fields become Long or Integer, with 0
 * for null or empty text, TRXDATE and ED become dates, amount becomes minor units, and CARDNO
 * yields its last four digits. visitDate and visitNumber are carried alongside but kept out of
 * Jackson binding. Because parsing happens only in the getters, bad text is stored silently and
 * fails with an exception at the first read, toString included.
 */
package eac.qloga.p4p.cst.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.dataformat.xml.annotation.JacksonXmlProperty;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;

/**
 * NON_EMPTY leaves null and empty-string fields out of the serialized output.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class EPDQResponse {

    private static final Logger log = Logger.getLogger(EPDQResponse.class.getName());
    
    /**
     * Kept out of Jackson binding; it is set only by its setter, the all-arguments constructor or
     * direct access, since the field is public.
     */
    @JsonIgnore
    public LocalDate visitDate;
    
    @JsonIgnore
    public Integer visitNumber;

    /**
     * Bound as an XML attribute; like each attribute field below, it holds the text exactly as
     * received.
     */
    @JacksonXmlProperty(isAttribute = true)
    public String orderID;

    @JacksonXmlProperty(isAttribute = true)
    public String PAYID;

    @JacksonXmlProperty(isAttribute = true)
    protected String PAYIDSUB;

    @JacksonXmlProperty(isAttribute = true)
    public String QPID;

    @JacksonXmlProperty(isAttribute = true)
    protected String NCSTATUS;
    
    @JacksonXmlProperty(isAttribute = true)
    protected String NCERROR;
    
    @JacksonXmlProperty(isAttribute = true)
    protected String NCERRORPLUS;
    
    @JacksonXmlProperty(isAttribute = true)
    protected String ACCEPTANCE;
    
    @JacksonXmlProperty(isAttribute = true)
    protected String TRXDATE;
    
    @JacksonXmlProperty(isAttribute = true)
    protected String STATUS;
    
    @JacksonXmlProperty(isAttribute = true)
    protected String CN;
    
    @JacksonXmlProperty(isAttribute = true)
    protected String IPCTY;
    
    @JacksonXmlProperty(isAttribute = true)
    protected String CCCTY;
    
    @JacksonXmlProperty(isAttribute = true)
    protected String ECI;
    
    @JacksonXmlProperty(isAttribute = true)
    protected String CVCCheck;
       
    @JacksonXmlProperty(isAttribute = true)
    protected String AAVCheck;

    @JacksonXmlProperty(isAttribute = true)
    protected String VC;

    @JacksonXmlProperty(isAttribute = true)
    protected String amount;
    
    @JacksonXmlProperty(isAttribute = true)
    protected String currency;
    
    @JacksonXmlProperty(isAttribute = true)
    protected String PM;
    
    @JacksonXmlProperty(isAttribute = true)
    protected String BRAND;
    
    @JacksonXmlProperty(isAttribute = true)
    protected String CARDNO;
    
    @JacksonXmlProperty(isAttribute = true)
    protected String IP;
    
    @JacksonXmlProperty(isAttribute = true)
    protected String ALIAS;
    
    @JacksonXmlProperty(isAttribute = true)
    protected String ED;
    
    public Long getOrderId() {
        // Null or empty text gives 0 rather than null, and "123" gives 123L; any other non-numeric
        // text throws NumberFormatException.
        return StringUtils.isEmpty(this.orderID) ? 0 : Long.parseLong(this.orderID);
    }

    public Long getPAYID() {
        return StringUtils.isEmpty(this.PAYID) ? 0 : Long.parseLong(this.PAYID);
    }

    public Integer getPAYIDSUB() {
        // Same rule as getOrderId but parsed as an int, so digits beyond the int range also throw
        // NumberFormatException.
        return StringUtils.isEmpty(this.PAYIDSUB) ? 0 : Integer.parseInt(this.PAYIDSUB);
    }

    public Long getQPID() {
        return StringUtils.isEmpty(this.QPID) ? 0 : Long.parseLong(this.QPID);
    }

    public Integer getNCSTATUS() {
        return StringUtils.isEmpty(this.NCSTATUS) ? 0 : Integer.parseInt(this.NCSTATUS);
    }

    public Integer getNCERROR() {
        return StringUtils.isEmpty(this.NCERROR) ? 0 : Integer.parseInt(this.NCERROR);
    }

    public LocalDateTime getTRXDATE() {
        if(StringUtils.isEmpty(this.TRXDATE)) return LocalDateTime.now();
        // Reads month/day/two-digit year, with the year falling in 2000–2099, then adds the
        // current time of day because the text has none. For example, "03/15/24" read at 10:30
        // gives 2024-03-15T10:30. Empty text gives the current date and time.
        final LocalDate txnDate = LocalDate.parse(this.TRXDATE, DateTimeFormatter.ofPattern("MM/dd/yy"));
        return LocalDateTime.of(txnDate, LocalTime.now());
    }

    public Integer getSTATUS() {
        return StringUtils.isEmpty(this.STATUS) ? 0 : Integer.parseInt(this.STATUS);
    }

    public Integer getECI() {
        return StringUtils.isEmpty(this.ECI) ? 0 : Integer.parseInt(this.ECI);
    }

    // Amount in minor units (cents)
    public Long getAmount() {
        // Math.round matters here: in double, "19.99" * 100 is 1998.9999999999998, which a plain
        // cast would cut to 1998, but rounding gives 1999.
        return StringUtils.isEmpty(this.amount) ? 0 : Math.round(Double.parseDouble(this.amount) * 100);
    }

    public Integer getLast4(){
        // Needs at least four characters with the last four all digits, otherwise it throws. A
        // value ending "0042" gives 42, losing the leading zeros.
        return (StringUtils.isEmpty(this.CARDNO) ? 0 : Integer.parseInt(this.CARDNO.substring(this.CARDNO.length()-4)));
    }

    public LocalDate getED(){
        // Unlike the numeric getters, returns null rather than a default when ED is empty.
        if(StringUtils.isEmpty(this.ED)) return null;
        return ED2Date(this.ED);
    }

    // Copies each parameter into the declared field of the same name
    public EPDQResponse(Map<String,String> params) throws IllegalAccessException {
        // Looks only at fields declared by the runtime class. Keys must match field names exactly,
        // case included, and keys with no such field are ignored.
        for (final Field field : this.getClass().getDeclaredFields()) {
           final String fieldName = field.getName();
           // A key that is present with a null value still overwrites the field with null.
           if(params.containsKey(fieldName)){
             field.set(this, params.get(fieldName));
            }
        }
    }

    // Card expiry "MMyy" to the last day of that month
    public static LocalDate ED2Date(final String ED){
        // Prefixing day 01 makes a full ddMMyy date: "0524" becomes "010524", that is 2024-05-01.
        final LocalDate convertedDate = LocalDate.parse("01"+ED, DateTimeFormatter.ofPattern("ddMMyy"));
        // Moves to the month's last day using the leap-year flag: 2024-05-01 gives 2024-05-31, and
        // "0224" gives 2024-02-29.
        return convertedDate.withDayOfMonth(
            convertedDate.getMonth().length(convertedDate.isLeapYear()));
    }

    @Override
    public String toString() {
        // Goes through the converting getters, so it shows 0 for empty numeric fields and the
        // current time for an empty TRXDATE, and it throws wherever they would throw.
        return "EPDQResponse(visitDate=" + this.getVisitDate() + ", visitNumber=" + this.getVisitNumber() + ", orderID=" + this.getOrderId() + ", PAYID=" + this.getPAYID() + ", PAYIDSUB=" + this.getPAYIDSUB() + ", QPID=" + this.getQPID() + ", NCSTATUS=" + this.getNCSTATUS() + ", NCERROR=" + this.getNCERROR() + ", NCERRORPLUS=" + this.getNCERRORPLUS() + ", ACCEPTANCE=" + this.getACCEPTANCE() + ", TRXDATE=" + this.getTRXDATE() + ", STATUS=" + this.getSTATUS() + ", CN=" + this.getCN() + ", IPCTY=" + this.getIPCTY() + ", CCCTY=" + this.getCCCTY() + ", ECI=" + this.getECI() + ", CVCCheck=" + this.getCVCCheck() + ", AAVCheck=" + this.getAAVCheck() + ", VC=" + this.getVC() + ", amount=" + this.getAmount() + ", currency=" + this.getCurrency() + ", PM=" + this.getPM() + ", BRAND=" + this.getBRAND() + ", CARDNO=" + this.getCARDNO() + ", IP=" + this.getIP() + ", ALIAS=" + this.getALIAS() + ", ED=" + this.getED() + ")";
    }

    @JacksonXmlProperty(isAttribute = true)
    public void setOrderID(final String orderID) {
        // Each setter stores the raw text unchanged; it is checked only when a typed getter reads
        // it.
        this.orderID = orderID;
    }

    @JacksonXmlProperty(isAttribute = true)
    public void setPAYID(final String PAYID) {
        this.PAYID = PAYID;
    }

    @JacksonXmlProperty(isAttribute = true)
    public void setPAYIDSUB(final String PAYIDSUB) {
        this.PAYIDSUB = PAYIDSUB;
    }

    @JacksonXmlProperty(isAttribute = true)
    public void setQPID(final String QPID) {
        this.QPID = QPID;
    }

    @JacksonXmlProperty(isAttribute = true)
    public void setNCSTATUS(final String NCSTATUS) {
        this.NCSTATUS = NCSTATUS;
    }

    @JacksonXmlProperty(isAttribute = true)
    public void setNCERROR(final String NCERROR) {
        this.NCERROR = NCERROR;
    }

    @JacksonXmlProperty(isAttribute = true)
    public void setNCERRORPLUS(final String NCERRORPLUS) {
        this.NCERRORPLUS = NCERRORPLUS;
    }

    @JacksonXmlProperty(isAttribute = true)
    public void setACCEPTANCE(final String ACCEPTANCE) {
        this.ACCEPTANCE = ACCEPTANCE;
    }

    @JacksonXmlProperty(isAttribute = true)
    public void setTRXDATE(final String TRXDATE) {
        this.TRXDATE = TRXDATE;
    }

    @JacksonXmlProperty(isAttribute = true)
    public void setSTATUS(final String STATUS) {
        this.STATUS = STATUS;
    }

    @JacksonXmlProperty(isAttribute = true)
    public void setCN(final String CN) {
        this.CN = CN;
    }

    @JacksonXmlProperty(isAttribute = true)
    public void setIPCTY(final String IPCTY) {
        this.IPCTY = IPCTY;
    }

    @JacksonXmlProperty(isAttribute = true)
    public void setCCCTY(final String CCCTY) {
        this.CCCTY = CCCTY;
    }

    @JacksonXmlProperty(isAttribute = true)
    public void setECI(final String ECI) {
        this.ECI = ECI;
    }

    @JacksonXmlProperty(isAttribute = true)
    public void setCVCCheck(final String CVCCheck) {
        this.CVCCheck = CVCCheck;
    }

    @JacksonXmlProperty(isAttribute = true)
    public void setAAVCheck(final String AAVCheck) {
        this.AAVCheck = AAVCheck;
    }

    @JacksonXmlProperty(isAttribute = true)
    public void setVC(final String VC) {
        this.VC = VC;
    }

    @JacksonXmlProperty(isAttribute = true)
    public void setAmount(final String amount) {
        this.amount = amount;
    }

    @JacksonXmlProperty(isAttribute = true)
    public void setCurrency(final String currency) {
        this.currency = currency;
    }

    @JacksonXmlProperty(isAttribute = true)
    public void setPM(final String PM) {
        this.PM = PM;
    }

    @JacksonXmlProperty(isAttribute = true)
    public void setBRAND(final String BRAND) {
        this.BRAND = BRAND;
    }

    @JacksonXmlProperty(isAttribute = true)
    public void setCARDNO(final String CARDNO) {
        this.CARDNO = CARDNO;
    }

    @JacksonXmlProperty(isAttribute = true)
    public void setIP(final String IP) {
        this.IP = IP;
    }

    @JacksonXmlProperty(isAttribute = true)
    public void setALIAS(final String ALIAS) {
        this.ALIAS = ALIAS;
    }

    @JacksonXmlProperty(isAttribute = true)
    public void setED(final String ED) {
        this.ED = ED;
    }

    /**
     * Leaves every field null, which the typed getters read as 0, as the current time for TRXDATE,
     * or as null for ED.
     */
    public EPDQResponse() {
    }

    public EPDQResponse(final LocalDate visitDate, final Integer visitNumber, final String orderID, final String PAYID, final String PAYIDSUB, final String QPID, final String NCSTATUS, final String NCERROR, final String NCERRORPLUS, final String ACCEPTANCE, final String TRXDATE, final String STATUS, final String CN, final String IPCTY, final String CCCTY, final String ECI, final String CVCCheck, final String AAVCheck, final String VC, final String amount, final String currency, final String PM, final String BRAND, final String CARDNO, final String IP, final String ALIAS, final String ED) {
        // Assigns every value as given, without parsing, so malformed numbers or dates are
        // accepted here and fail only in the getters.
        this.visitDate = visitDate;
        this.visitNumber = visitNumber;
        this.orderID = orderID;
        this.PAYID = PAYID;
        this.PAYIDSUB = PAYIDSUB;
        this.QPID = QPID;
        this.NCSTATUS = NCSTATUS;
        this.NCERROR = NCERROR;
        this.NCERRORPLUS = NCERRORPLUS;
        this.ACCEPTANCE = ACCEPTANCE;
        this.TRXDATE = TRXDATE;
        this.STATUS = STATUS;
        this.CN = CN;
        this.IPCTY = IPCTY;
        this.CCCTY = CCCTY;
        this.ECI = ECI;
        this.CVCCheck = CVCCheck;
        this.AAVCheck = AAVCheck;
        this.VC = VC;
        this.amount = amount;
        this.currency = currency;
        this.PM = PM;
        this.BRAND = BRAND;
        this.CARDNO = CARDNO;
        this.IP = IP;
        this.ALIAS = ALIAS;
        this.ED = ED;
    }

    @JsonIgnore
    public void setVisitDate(final LocalDate visitDate) {
        this.visitDate = visitDate;
    }

    public LocalDate getVisitDate() {
        return this.visitDate;
    }

    @JsonIgnore
    public void setVisitNumber(final Integer visitNumber) {
        this.visitNumber = visitNumber;
    }

    public Integer getVisitNumber() {
        return this.visitNumber;
    }

    public String getNCERRORPLUS() {
        // This getter and those after it return the raw text unchanged, null included, unlike the
        // parsing getters above.
        return this.NCERRORPLUS;
    }

    public String getACCEPTANCE() {
        return this.ACCEPTANCE;
    }

    public String getCN() {
        return this.CN;
    }

    public String getIPCTY() {
        return this.IPCTY;
    }

    public String getCCCTY() {
        return this.CCCTY;
    }

    public String getCVCCheck() {
        return this.CVCCheck;
    }

    public String getAAVCheck() {
        return this.AAVCheck;
    }

    public String getVC() {
        return this.VC;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getPM() {
        return this.PM;
    }

    public String getBRAND() {
        return this.BRAND;
    }

    public String getCARDNO() {
        return this.CARDNO;
    }

    public String getIP() {
        return this.IP;
    }

    public String getALIAS() {
        return this.ALIAS;
    }
}
