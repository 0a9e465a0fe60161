package okio;

public interface C_2 {
}
