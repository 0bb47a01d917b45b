package lambdas;

/** Stand-in (UI toolkit): the composable lambda type; composable.ComposableLambda implements it. */
public interface ComposableLambda
{
}
