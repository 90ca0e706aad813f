package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class RepositoryComponentFifthFragmentProvider implements f.a.a_2
{
    public final AppComponentImpl.RepositoryComponent component;

    @Override
    public Object a()
    {
        return component.new FifthFragmentFactory(null);
    }

    public RepositoryComponentFifthFragmentProvider(AppComponentImpl.RepositoryComponent component)
    {
        this.component = component;
    }
}
