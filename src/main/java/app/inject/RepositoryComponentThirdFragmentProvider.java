package app.inject;

/**
 * Returns a new factory on every call, bound to this component.
 */
public class RepositoryComponentThirdFragmentProvider implements f.a.a_2
{
    public final AppComponentImpl.RepositoryComponent component;

    @Override
    public Object a()
    {
        return component.new ThirdFragmentFactory(null);
    }

    public RepositoryComponentThirdFragmentProvider(AppComponentImpl.RepositoryComponent component)
    {
        this.component = component;
    }
}
