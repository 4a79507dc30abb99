package auth;

public interface SignInResult {
}
