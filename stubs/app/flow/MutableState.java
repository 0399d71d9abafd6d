// Stand-in for kotlinx.coroutines' MutableStateFlow (renamed).
package app.flow;

public interface MutableState {
}
