package okio;

public class e {
}
