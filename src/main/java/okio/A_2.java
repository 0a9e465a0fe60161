package okio;

public interface A_2 {
    void flush();
}
