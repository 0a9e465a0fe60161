package okio;

public class h_2 {
}
