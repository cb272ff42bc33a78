package eac.qloga.p4p.search_filters;

/**
 * Base of the search filters.
 */
public class SearchFilter {
}
