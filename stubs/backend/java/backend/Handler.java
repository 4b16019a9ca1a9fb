package backend;

/** One API call. Returns the "data" object (serialized with Gson; null allowed) or throws {@link Fail}. */
@FunctionalInterface
public interface Handler {
    Object handle(Call c) throws Exception;
}
