package remoteconfig;

/** A source of remote config values (RemoteConfigSource, over Firebase Remote Config). */
public interface QueryRepository {
}
