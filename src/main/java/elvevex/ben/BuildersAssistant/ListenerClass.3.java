package elvevex.ben.BuildersAssistant;
import org.bukkit.event.Listener;

public class ListenerClass implements Listener {
}
