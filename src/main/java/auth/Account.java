package auth;

public interface Account {
}
