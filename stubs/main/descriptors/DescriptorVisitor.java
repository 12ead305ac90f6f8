package descriptors;

/** Compile-only stand-in for kotlin-reflect's DeclarationDescriptorVisitor: app/work/database/WorkSchemaHolder names it for a library kind that nothing in the program creates. */
public interface DescriptorVisitor {
    Object visitGetter(declarations.GetterNode node, Object data);

    Object visitTypeAlias(declarations.TypeAlias node, Object data);

    Object visitFieldDescriptor(declarations.FieldDescriptor node, Object data);

    Object visitNode(declarations.Node node, Object data);

    Object visitClassDescriptorFactory(ClassDescriptorFactory node, Object data);

    Object visitScopeHolder(declarations.ScopeHolder node, Object data);

    Object visitFunctionDescriptor(declarations.FunctionDescriptor node, Object data);

    Object visitValueParameter(declarations.ValueParameter node, Object data);

    Object visitTypeProjection(declarations.TypeProjection node, Object data);

    Object visitPropertyDescriptor(declarations.PropertyDescriptor node, Object data);

    /**
     * Data comes first here, unlike kotlin-reflect's visitModuleDeclaration, which takes the
     * module descriptor and then the data.
     */
    Object visitSourceInfo(Object data, declarations.SourceInfo node);

    Object visitTypeReference(declarations.TypeReference node, Object data);

    Object visitFunctionNode(declarations.FunctionNode node, Object data);
}
