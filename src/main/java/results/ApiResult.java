package results;

/** What an API call returned. */
public record ApiResult(Object value) {
}
