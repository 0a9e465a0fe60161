package okio;

public class s_2 {
}
