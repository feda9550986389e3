// Stand-in for the ads SDK's internals (not served by any registry): one ad query's result.
package adinternal;

public class QueryResult {
}
