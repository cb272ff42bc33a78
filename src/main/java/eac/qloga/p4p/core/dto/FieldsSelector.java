package eac.qloga.p4p.core.dto;

/**
 * Base of the field selectors: which fields of a record and of its related records to fetch.
 */
public class FieldsSelector {
}
